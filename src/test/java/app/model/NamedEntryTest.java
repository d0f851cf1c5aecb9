/*
 * Sorts four NamedEntry objects with CASE_INSENSITIVE_ORDER and checks that they order as if the
 * names were lower-cased: apple, Apricot, banana, Cherry.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class NamedEntryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void caseInsensitiveOrderSortsByNameIgnoringCase() {
        List<NamedEntry> entries = new ArrayList<>();
        for (String name : new String[] {"banana", "Cherry", "apple", "Apricot"}) {
            entries.add(new NamedEntry(name, 0, true, true));
        }
        entries.sort(NamedEntry.CASE_INSENSITIVE_ORDER);
        List<String> names = new ArrayList<>();
        entries.forEach(entry -> names.add(entry.getName()));
        assertEquals(List.of("apple", "Apricot", "banana", "Cherry"), names);
        // apple compared with APPLE gives 0 even though the other three constructor arguments
        // differ, so only the name is compared.
        assertEquals(0, NamedEntry.CASE_INSENSITIVE_ORDER.compare(entries.get(0), new NamedEntry("APPLE", 1, false, false)));
    }
}
