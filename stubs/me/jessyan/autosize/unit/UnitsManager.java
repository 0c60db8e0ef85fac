/* Stand-in for the AndroidAutoSize library (not served by the registry): only the members this app calls. Stores the chosen sub-unit. */
package me.jessyan.autosize.unit;

public final class UnitsManager {

    private Subunits supportSubunits = Subunits.NONE;

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.supportSubunits = supportSubunits;
        return this;
    }
}
