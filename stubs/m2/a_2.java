// Stand-in for Play services' Api.ApiOptions (R8 name m2.a): a type only.
package m2;

public interface a_2 {
}
