/*
 * Pairs the primary and secondary button objects that UpgradeDetails carries in its actoinMap
 * field. Both start null and change only through the setters.
 */
package com.fenlato.data.tracking;

public class ActoinMap
{

    private PrimaryButton primaryButton;
    private SecondaryButton secondaryButton;

    public PrimaryButton getPrimaryButton() { return primaryButton; }
    public SecondaryButton getSecondaryButton() { return secondaryButton; }
    public void setPrimaryButton(PrimaryButton primaryButton) { this.primaryButton = primaryButton; }
    public void setSecondaryButton(SecondaryButton secondaryButton) { this.secondaryButton = secondaryButton; }

}
