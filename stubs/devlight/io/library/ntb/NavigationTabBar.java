/*
 * Stand-in for devlight.io's NavigationTabBar, which no registry here serves. MainActivity only
 * declares a field of this type, so the stand-in has no members.
 */
package devlight.io.library.ntb;

/**
 * Not a View here, unlike the library's class.
 */
public class NavigationTabBar {
}
