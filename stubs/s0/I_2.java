// Stand-in for Compose's GraphicsLayerScope (R8 name s0.I_2): c sets the alpha. Nothing is drawn.
package s0;

public interface I_2 {
    void c(float alpha);
}
