package com.fenlato.data.history;

import java.io.Serializable;

/**
 * One feature entry of a line history detail's old or new info; serializable with the detail that
 * holds it.
 */
public class DetailsInfoFeatures implements Serializable {
}
