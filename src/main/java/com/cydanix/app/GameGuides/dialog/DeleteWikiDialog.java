/*
 * An empty public class with no fields or methods.
 */
package com.cydanix.app.GameGuides.dialog;

public class DeleteWikiDialog {
}
