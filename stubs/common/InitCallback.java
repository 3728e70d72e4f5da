// Stand-in for androidx.emoji2's MetadataRepoLoaderCallback (TaskRunnable kind 0).
package common;

public interface InitCallback {
    void onLoaded(TypefaceMetadata metadata);

    void onFailed(Throwable error);
}
