/*
 * Value object for five float measurements. equals compares each pair through i1.f.b. hashCode
 * folds start, top, end and bottom with factor 31 through m.a_2.a, then adds spacing's hash.
 */
package app.ui3;

public final class DpQuintuple {
    public final float bottom;
    public final float end;
    public final float spacing;
    public final float start;
    public final float top;

    /**
     * The constructor takes start, top, end, bottom, spacing, which is not the order the fields
     * are declared in.
     */
    public DpQuintuple(float f, float f2, float f3, float f4, float f5) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        this.spacing = f5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof DpQuintuple)) {
            return false;
        }
        DpQuintuple other = (DpQuintuple) obj;
        return i1.f.b(this.start, other.start) && i1.f.b(this.top, other.top) && i1.f.b(this.end, other.end) && i1.f.b(this.bottom, other.bottom) && i1.f.b(this.spacing, other.spacing);
    }

    public final int hashCode() {
        return Float.hashCode(this.spacing) + m.a_2.a(this.bottom, m.a_2.a(this.end, m.a_2.a(this.top, Float.hashCode(this.start) * 31, 31), 31), 31);
    }
}
