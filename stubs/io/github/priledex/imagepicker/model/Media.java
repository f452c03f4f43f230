/* Stand-in type for the image picker library (named only as a type by its data-binding classes). */
package io.github.priledex.imagepicker.model;

public class Media {
}
