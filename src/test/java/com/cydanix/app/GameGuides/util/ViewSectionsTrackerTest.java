/*
 * Drives ViewSectionsTracker as the home screen would: sections are registered and updated, then
 * findVisibleSections gets the scroll position, content height and viewport height. The
 * HomeSectionViewed events collected through recordEvents are compared as plain id lists, checking
 * that a section is reported once per entry into view and never when not ready or not registered.
 */
package com.cydanix.app.GameGuides.util;

import static org.junit.Assert.assertEquals;

import com.cydanix.app.GameGuides.HomeTestCase;

import org.junit.Test;

import java.util.List;

/** Which home sections count as seen: enough of their height on screen, once per entry into view. */
public class ViewSectionsTrackerTest extends HomeTestCase {

    @Test
    public void aSectionIsReportedWhenEnoughOfItIsOnScreenAndAgainAfterItLeft() {
        List<String> events = recordEvents();
        ViewSectionsTracker tracker = new ViewSectionsTracker();
        for (String id : new String[] { "A", "B", "C" }) {
            tracker.registerSection(id, 50);
            tracker.updateSection(id, 400, true);
        }
        // As HomeActivity passes them: the scroll position, the content's height, the viewport's height.
        tracker.findVisibleSections(0, 1200, 600);
        // The same scroll again adds nothing, because A and B have not left view since the first
        // call.
        tracker.findVisibleSections(0, 1200, 600);
        assertEquals("[A, B]", sections(events));

        // At 601 only 199 of B's 400 pixels show: B leaves with A, C comes in; back at 0 both return.
        tracker.findVisibleSections(601, 1200, 600);
        assertEquals("[A, B, C]", sections(events));
        tracker.findVisibleSections(0, 1200, 600);
        assertEquals("[A, B, C, A, B]", sections(events));
    }

    @Test
    public void sectionsNotReadyOrNeverRegisteredAreNotReported() {
        List<String> events = recordEvents();
        ViewSectionsTracker tracker = new ViewSectionsTracker();
        tracker.registerSection("A", 40);
        tracker.registerSection("B", 40);
        tracker.updateSection("A", 300, false);
        tracker.updateSection("B", 300, true);
        tracker.updateSection("X", 300, true);
        // The 1000-pixel viewport is taller than the 600-pixel content, so A is left out only
        // because it was updated as not ready.
        tracker.findVisibleSections(0, 600, 1000);
        assertEquals("[B]", sections(events));
    }

    private static String sections(List<String> events) {
        // Strips each event's wrapper, so "HomeSectionViewed{section=A}" becomes "A" and the whole
        // list reads like "[A, B]".
        return events.toString().replace("HomeSectionViewed{section=", "").replace("}", "");
    }
}
