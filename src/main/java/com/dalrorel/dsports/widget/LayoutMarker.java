/*
 * Declares an empty package-private class with no members.
 */
package com.dalrorel.dsports.widget;

class LayoutMarker {
}
