/*
 * Holds a key, label, value and unit set once in the constructor; only the label and the value can
 * be read back.
 */
package app.model5;

public class ParamItem {

    private String key;
    private String label;
    private String value;
    private String unit;

    public ParamItem(String k, String l, String v, String u) {
        this.key = k;
        this.label = l;
        this.value = v;
        this.unit = u;
    }


    public String getLabel() {
        return label;
    }


    public String getValue() {
        return value;
    }
}
