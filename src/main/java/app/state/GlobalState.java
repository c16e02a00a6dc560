/*
 * Public static fields shared across the process: two lists that start empty and two flags that
 * start false.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

import app.prisatia.model.GaldeRia;
import app.galderia.LineMember;

public class GlobalState {
    public static List<GaldeRia> serviceTiles = new ArrayList<>();
    public static boolean paused = false;
    public static boolean active;
    public static List<LineMember> configs = new ArrayList<>();
}
