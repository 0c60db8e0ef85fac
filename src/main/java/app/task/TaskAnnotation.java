/*
 * Marks methods as named tasks, with an optional dependency name and an async flag. With SOURCE
 * retention the annotation is dropped at compile time, so only source-level tools can read it.
 */
package app.task;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
@kotlin.annotation.Target(allowedTargets = {
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
})
public @interface TaskAnnotation {

    String taskName();

    String dependsOn() default "";

    boolean async() default false;
}
