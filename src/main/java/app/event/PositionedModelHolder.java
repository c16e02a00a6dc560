/*
 * Pairs an AvailablePackage with a position: the package is fixed in the constructor, while the
 * position starts at 0 and is set later via setPosition.
 */
package app.event;

import packages.AvailablePackage;

public final class PositionedModelHolder {

    private int position;
    private AvailablePackage model;

    public PositionedModelHolder(AvailablePackage model) {
        this.model = model;
    }

    public int getPosition() {
        return position;
    }

    public AvailablePackage getModel() {
        return model;
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
