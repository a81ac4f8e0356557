package com.renlano.newjadv;

import com.renlano.PickupType;

/**
 * Grants 455 crystals, whether or not player data exists yet.
 */
final class CrystalRewardCallback implements com.b.a.e {

	private AndroidLauncher main;

	CrystalRewardCallback(AndroidLauncher main) {
		this.main = main;
	}

	public final void a() {
		int reward = 455;
		MainGame game = main.game;
		PickupType type = PickupType.CRYSTAL;
		if(game.playerData != null) {
			game.playerData.addResource(type, reward);
		}else {
			// Not created yet: kept until MainGame.create() adds it
			// Rewards that arrive before create() accumulate, so two early rewards merge as 910.
			Integer current = game.crystalCounts.containsKey(type)
					? game.crystalCounts.get(type) : 0;
			game.crystalCounts.put(type, current + reward);
		}
    	// The message reports the same amount that was added.
    	com.b.a.a.a(main, "You have got "+reward+" crystals for free using myAppFree");
	}

}
