// Stand-in for Compose's PathBuilder (R8 name w1.h_2): h moveTo, f lineTo, g lineToRelative,
// e horizontalLineToRelative, n verticalLineToRelative, b curveTo, c curveToRelative,
// j reflectiveCurveTo, a() close; a is the node list handed to ImageVector.Builder. Nothing is
// drawn, so the commands are not kept and the list stays empty.
package w1;

import java.util.ArrayList;

public final class h_2 {
    public final ArrayList a = new ArrayList();

    public void h(float x, float y) {
    }

    public void f(float x, float y) {
    }

    public void g(float dx, float dy) {
    }

    public void e(float dx) {
    }

    public void n(float dy) {
    }

    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
    }

    public void c(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    public void j(float x1, float y1, float x2, float y2) {
    }

    public void a() {
    }

    // d horizontalLineTo, m verticalLineTo, k reflectiveCurveToRelative.
    public void d(float x) {
    }

    public void m(float y) {
    }

    public void k(float dx1, float dy1, float dx2, float dy2) {
    }
}
