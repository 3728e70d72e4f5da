// Stand-in for Material3's ColorScheme (R8 name S.G_2): only the slot a0 where the checkbox's
// default colours are kept once built (defaultCheckboxColorsCached).
package S;

public final class G_2 {
    public A_2 a0;

    // d0 keeps the radio button's default colours once built (defaultRadioButtonColorsCached).
    public S0_2 d0;
}
