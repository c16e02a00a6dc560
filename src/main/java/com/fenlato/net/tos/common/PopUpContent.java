package com.fenlato.net.tos.common;

import java.io.Serializable;

/**
 * Pop-up attached to a PromoAction under "actionPopUp"; Serializable like the action holding it.
 */
public class PopUpContent implements Serializable {
}
