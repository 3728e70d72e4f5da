/*
 * Value type of three int fields, category, question and answer; equality and hashing use these
 * three and nothing else.
 */
package app.transfer;

public final class Faq {
    public final int category;
    public final int question;
    public final int answer;

    public Faq(int category, int question, int answer) {
        this.category = category;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Faq)) {
            return false;
        }
        Faq faq = (Faq) obj;
        // Plain == on the ints, so two Faq objects are equal exactly when all three numbers match.
        return this.category == faq.category && this.question == faq.question && this.answer == faq.answer;
    }

    @Override
    public final int hashCode() {
        // The running value category * 31 and question go through m.a_2.b with 31, and answer's
        // own hash is added to that result.
        int hashCode = Integer.hashCode(this.category) * 31;
        int combined = m.a_2.b(this.question, hashCode, 31);
        return Integer.hashCode(this.answer) + combined;
    }

    @Override
    public final String toString() {
        return "Faq(category=" + this.category + ", question=" + this.question + ", answer=" + this.answer + ")";
    }
}
