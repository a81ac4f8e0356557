package com.renlano.screens;

import com.renlano.a.component.EntityScript;
import com.renlano.a.component.ShapeDrawer;

// Animated background effect
interface BackgroundLayer extends ShapeDrawer, EntityScript {
}
