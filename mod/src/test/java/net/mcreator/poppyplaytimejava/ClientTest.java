/*
 * Drives client-side code in the test world: it opens the config menu screen and checks the text
 * it draws and the network message a button click sends. It also renders GeckoLib entity models
 * and reads back their bone rotations, plus the textures and render types the air entities are
 * drawn with. The helpers pose and drawn both create a renderer from the entity type and call
 * render once with a buffer source that returns null, so only what the renderer reads or asks for
 * is observed.
 */
package net.mcreator.poppyplaytimejava;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.poppyplaytimejava.client.gui.HugguWugguConfigGUIScreen;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyBodyEntity;
import net.mcreator.poppyplaytimejava.entity.HuggyWuggyEntity;
import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModEntities;
import net.mcreator.poppyplaytimejava.init.PoppyPlaytimeJavaModMenus;
import net.mcreator.poppyplaytimejava.world.inventory.HugguWugguConfigGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.MenuType;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import standin.Log;

class ClientTest extends GameTest {
	private static final Minecraft mc = Minecraft.getInstance();

	@Test
	void configScreenShowsLabelsAndSendsButtonClicks() {
		LocalPlayer player = mc.f_91074_;
		MenuType<HugguWugguConfigGUIMenu> type = PoppyPlaytimeJavaModMenus.HUGGU_WUGGU_CONFIG_GUI.get();
		// The buffer carries the block position 3 64 5 that the menu keeps and later sends with
		// each button click.
		HugguWugguConfigGUIMenu menu = type.create(1, player.getInventory(), new FriendlyByteBuf().writeBlockPos(new BlockPos(3, 64, 5)));
		// Creating the screen through MenuScreens must also make it the current screen.
		Screen screen = MenuScreens.create(type, menu, player.getInventory(), Component.literal("Config"));
		assertInstanceOf(HugguWugguConfigGUIScreen.class, mc.screen);
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		// Rendered at mouse 0,0; GuiGraphics records each drawn string in order.
		assertEquals(List.of("Huggy Wuggy can find path trace", "to players", "WIP", "Huggy Wuggy can only jumpscare", "WIP"), graphics.getDrawnStrings());
		List<Button> buttons = screen.renderables.stream().filter(r -> r instanceof Button).map(r -> (Button) r).toList();
		assertEquals(List.of("Do", "Do"), buttons.stream().map(b -> b.getMessage().getString()).toList());
		// Empties the log so the next assertion sees only what the click produces.
		Log.take();
		// Clicking one pixel inside the second button sends button index 1 with the menu's x, y
		// and z to the server.
		assertTrue(screen.mouseClicked(buttons.get(1).getX() + 1, buttons.get(1).getY() + 1, 0));
		assertEquals(List.of("[network] HugguWugguConfigGUIButtonMessage [1, 3, 64, 5] from " + game.player() + " to the server"), Log.take());
		// Key code 256 is the GLFW escape key; it must close the screen and clear the player's
		// open container menu.
		screen.keyPressed(256, 0, 0);
		assertNull(mc.screen);
		assertNull(player.containerMenu);
	}

	/**
	 * Renders the entity once and returns the model's animation processor, so bone rotations set
	 * during that render can be read.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends LivingEntity & GeoAnimatable> AnimationProcessor<T> pose(EntityType<T> type, T entity) {
		GeoEntityRenderer<T> renderer = (GeoEntityRenderer<T>) EntityRenderers.create(type);
		renderer.render(entity, 0, 0, new PoseStack(), t -> null, 0);
		return renderer.getGeoModel().getAnimationProcessor();
	}

	@Test
	void geoRenderersUseTheEntityTextureAndTurnTheHeadUnlessPaused() {
		EntityType<HuggyWuggyBodyEntity> bodyType = PoppyPlaytimeJavaModEntities.HUGGY_WUGGY_BODY.get();
		HuggyWuggyBodyEntity body = bodyType.create(mc.f_91074_.level());
		body.setTexture("sneak_huggy_wuggy_bd_body");
		// A head yaw of 90 degrees must turn the head bone by 1.571 radians, about half of pi.
		body.yHeadRot = 90;
		assertEquals("poppy_playtime_java:textures/entities/sneak_huggy_wuggy_bd_body.png", EntityRenderers.create(bodyType).getTextureLocation(body).toString());
		assertEquals(1.571, pose(bodyType, body).getBone("head").getRotY(), 1e-3);
		// While paused the head bone stays at 0; the finally block unpauses so later tests do not
		// run paused.
		mc.setPaused(true);
		try {
			assertEquals(0, pose(bodyType, body).getBone("head").getRotY(), 1e-6);
		} finally {
			mc.setPaused(false);
		}
		HuggyWuggyEntity huggy = PoppyPlaytimeJavaModEntities.HUGGY_WUGGY.get().create(mc.f_91074_.level());
		huggy.yHeadRot = 90;
		AnimationProcessor<HuggyWuggyEntity> bones = pose(PoppyPlaytimeJavaModEntities.HUGGY_WUGGY.get(), huggy);
		assertEquals(1.571, bones.getBone("head").getRotY(), 1e-3);
		// The two eyeball bones turn by the same angle in the opposite direction.
		assertEquals(-1.571, bones.getBone("eyeball_head").getRotY(), 1e-3);
		assertEquals(-1.571, bones.getBone("eyeball2_head").getRotY(), 1e-3);
	}

	/**
	 * Returns the texture location first, then every render type the renderer asks the buffer
	 * source for, as strings.
	 */
	private static <T extends LivingEntity> List<String> drawn(EntityType<T> type) {
		T entity = type.create(mc.f_91074_.level());
		EntityRenderer<T> renderer = EntityRenderers.create(type);
		List<String> drawn = new ArrayList<>(List.of(renderer.getTextureLocation(entity).toString()));
		renderer.render(entity, 0, 0, new PoseStack(), t -> {
			drawn.add(t.toString());
			return null;
		}, 0);
		return drawn;
	}

	@Test
	void airIsDrawnWithNoTexture() {
		String none = "poppy_playtime_java:textures/entities/notexture.png";
		// Both air entity types use the notexture texture, drawn once as the base texture and once
		// as an eyes layer.
		assertEquals(List.of(none, "eyes[" + none + "]"), drawn(PoppyPlaytimeJavaModEntities.AIR.get()));
		assertEquals(List.of(none, "eyes[" + none + "]"), drawn(PoppyPlaytimeJavaModEntities.AIR_2.get()));
	}
}
