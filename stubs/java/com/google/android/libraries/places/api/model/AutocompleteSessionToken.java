// Stand-in for the Places SDK client (com.google.android.libraries.places): the Places server can't be had here
// (see Places). Groups the searches of one session; the backend stand-in doesn't bill, so it is
// only a random id.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {

    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
