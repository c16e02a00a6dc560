// Stand-in for MPAndroidChart's Description under its obfuscated name h3.c_2: o(text) is setText.
package h3;

public class c_2 {

    private String text = "Description Label";
    private boolean enabled = true;

    /** setText. */
    public void o(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
