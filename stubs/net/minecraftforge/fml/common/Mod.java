// Stand-in for Forge: the @Mod annotation the loader reads.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String modid();
    String name() default "";
    String version() default "";
    String modLanguage() default "java";
    String acceptedMinecraftVersions() default "";

    /** Marks a method of the mod object that receives a lifecycle event. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface EventHandler {}
}
