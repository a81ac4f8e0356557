/*
 * Parses an XML listing from the store into a ListingResult and caches it in the browser under the
 * current path, then signals the render loop with LISTED. Any failure sets the browser back to
 * IDLE without caching anything.
 */
package com.renlano.screens;

import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.utils.XmlReader.Element;

final class ListingResponseListener implements HttpResponseListener {
	private MapBrowserScreen browser;
	ListingResponseListener(MapBrowserScreen browser) {this.browser = browser;}
	@Override public final void cancelled() {browser.state = ScreenState.IDLE;}
	@Override public final void failed(Throwable t) {browser.state = ScreenState.IDLE;}
	@Override public final void handleHttpResponse(HttpResponse httpResponse) {
		try {
			// The result is stored only after the whole document parses, so a parse error leaves
			// no partial listing behind.
			ListingResult result = new ListingResult();
			Element root = browser.xmlParser.parse(httpResponse.getResultAsStream());
			// Each entry element yields one row; rows of any other type keep just name and type
			// and are skipped when cards are built.
			for(Element entryXml : root.getChildrenByName("entry")) {

				ListingEntry entry = new ListingEntry();
				result.entries.add(entry);

				entry.name = entryXml.get("name");
				entry.type = entryXml.get("type");
				if("link".equals(entry.type)) {
					entry.src = entryXml.get("src");
				} else if("map".equals(entry.type)) {
					entry.uuid = entryXml.get("uuid");
					entry.version = entryXml.get("version");
				}
			}

			// The key is the path current when the reply arrives, so a stack change during the
			// request files the result under the new path.
			browser.listings.put(browser.currentPath(), result);
			browser.state = ScreenState.LISTED;
		} catch(Exception e) {
			// Routing exceptions through failed keeps one recovery path: IDLE with nothing cached,
			// so the listing is requested again next time the screen is built.
			failed(e);
		}
	}
}
