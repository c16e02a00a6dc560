package com.fenlato.data.history;

import java.io.Serializable;

/**
 * One feature entry of a line history detail's old or new info; serializable with the detail that
 * holds it.
 */
public class DetailsInfoFeatures implements Serializable {

    private String name = null;
    private String value = null;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
