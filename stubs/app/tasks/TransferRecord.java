// Stand-in for Play services' TaskCompletionSource (setResult) (TypefaceSpec).
package app.tasks;

public class TransferRecord {
    public Object result;

    public void setResult(Object result) {
        this.result = result;
    }
}
