/*
 * Collects the rows of one store listing in the order they were parsed.
 */
package com.renlano.screens;

import java.util.ArrayList;
import java.util.List;

public final class ListingResult {List<ListingEntry> entries = new ArrayList<>();}
