/*
 * Declares a method annotation with one required string value, kept only in source and restricted
 * to the library group.
 */
package app.annotations;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public @interface LibraryGroupMethod {
    String value();
}
