/* Stand-in for the AndroidAutoSize library (not served by the registry): the sub-units the app names. */
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, MM
}
