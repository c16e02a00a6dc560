/*
 * Carries one label string that is set in the constructor and has no setter.
 */
package app.event;

public final class LabelHolder {
    private String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
