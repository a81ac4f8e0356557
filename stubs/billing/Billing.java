package billing;

import com.renlano.ScreenInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the app store's billing service: it lists the products for sale and answers every
 * purchase as not paid.
 */
public class Billing {

	/** A product: its category in the title, its price and name, bonus percent and amount. */
	public static final class Product implements ScreenInfo {
		private final String title, subtitle, description;
		private final int bonus, amount;

		Product(String title, String subtitle, String description, int bonus, int amount) {
			this.title = title;
			this.subtitle = subtitle;
			this.description = description;
			this.bonus = bonus;
			this.amount = amount;
		}

		public String getTitle() {
			return title;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public String getDescription() {
			return description;
		}

		public int getWidth() {
			return bonus;
		}

		public int getHeight() {
			return amount;
		}
	}

	private final List<ScreenInfo> products = Arrays.asList(
			new Product("crystal", "0.99", "crystals", 0, 100),
			new Product("crystal", "1.99", "crystals", 20, 240),
			new Product("crystal", "4.99", "crystals", 50, 750),
			new Product("boot", "0.99", "boots", 0, 3),
			new Product("boot", "1.99", "boots", 25, 7),
			new Product("bottle", "0.99", "bottles", 0, 3),
			new Product("bottle", "1.99", "bottles", 25, 7));

	public List<ScreenInfo> getProducts() {
		return products;
	}

	/**
	 * Whether the product was paid for: never, here.
	 */
	public boolean purchase(ScreenInfo product) {
		return false;
	}
}
