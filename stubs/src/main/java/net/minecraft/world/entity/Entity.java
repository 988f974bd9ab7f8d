// Stand-in for the game (not Minecraft): an entity with position, motion, rotation, gravity and landing, persistent and synced data, and capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity implements ICapabilityProvider {
	private static int nextId = 1;
	private final EntityType<?> type;
	private final Level level;
	private final int id = nextId++;
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	public float f_19859_, f_19860_;
	protected boolean onGround;
	private boolean noGravity, removed, sprinting, shiftKeyDown, capsInvalid;
	public int tickCount;
	public float fallDistance;
	private float maxUpStep;
	private EntityDimensions dimensions;
	private final CompoundTag persistentData = new CompoundTag();
	protected final SynchedEntityData entityData;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		this.entityData = new SynchedEntityData(this);
		defineSynchedData();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	protected void defineSynchedData() {
	}

	public EntityType<?> getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public Level level() {
		return level;
	}

	public Level m_9236_() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double m_20185_() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double m_20186_() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public Vec3 m_20182_() {
		return position();
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void m_6021_(double x, double y, double z) {
		teleportTo(x, y, z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20256_(Vec3 motion) {
		setDeltaMovement(motion);
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public void m_20334_(double x, double y, double z) {
		setDeltaMovement(x, y, z);
	}

	public float getYRot() {
		return yRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void m_146922_(float yRot) {
		setYRot(yRot);
	}

	public float getXRot() {
		return xRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void m_146926_(float xRot) {
		setXRot(xRot);
	}

	public void setYBodyRot(float rot) {
	}

	public void m_5618_(float rot) {
		setYBodyRot(rot);
	}

	public void setYHeadRot(float rot) {
	}

	public void m_5616_(float rot) {
		setYHeadRot(rot);
	}

	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	public Vec2 m_20155_() {
		return getRotationVector();
	}

	/**
	 * Eye height is taken as 0.85 of the box height for every entity, and the angles are not
	 * wrapped into -180..180, whereas the game uses each entity's own eye height and wraps them.
	 */
	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double dx = target.x - x, dy = target.y - (y + (anchor == EntityAnchorArgument.Anchor.EYES ? getBbHeight() * 0.85 : 0)), dz = target.z - z;
		setXRot((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI));
		setYRot((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90f);
		setYHeadRot(yRot);
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		lookAt(anchor, target);
	}

	public double distanceToSqr(Vec3 v) {
		return position().distanceToSqr(v);
	}

	public double m_20238_(Vec3 v) {
		return distanceToSqr(v);
	}

	public double distanceToSqr(double x, double y, double z) {
		return distanceToSqr(new Vec3(x, y, z));
	}

	public double m_20275_(double x, double y, double z) {
		return distanceToSqr(x, y, z);
	}

	public EntityDimensions getDimensions(Pose pose) {
		return type.getDimensions();
	}

	public void refreshDimensions() {
		dimensions = getDimensions(Pose.STANDING);
	}

	public float getBbWidth() {
		return dimensions.width;
	}

	public float getBbHeight() {
		return dimensions.height;
	}

	public float m_20206_() {
		return getBbHeight();
	}

	public AABB getBoundingBox() {
		return new AABB(x - getBbWidth() / 2, y, z - getBbWidth() / 2, x + getBbWidth() / 2, y + getBbHeight(), z + getBbWidth() / 2);
	}

	public boolean onGround() {
		return onGround;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void m_20242_(boolean noGravity) {
		setNoGravity(noGravity);
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public void m_6858_(boolean sprinting) {
		setSprinting(sprinting);
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean down) {
		this.shiftKeyDown = down;
	}

	public void m_20260_(boolean down) {
		setShiftKeyDown(down);
	}

	/**
	 * The step height is stored but move never reads it, so unlike the game an entity cannot walk
	 * up onto a block.
	 */
	public void setMaxUpStep(float step) {
		this.maxUpStep = step;
	}

	public void m_274367_(float step) {
		setMaxUpStep(step);
	}

	/**
	 * Empty here, whereas the game's entity leaves its vehicle and drops its passengers.
	 */
	public void stopRiding() {
	}

	public void m_8127_() {
		stopRiding();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public SynchedEntityData m_20088_() {
		return entityData;
	}

	@Nullable
	public MinecraftServer getServer() {
		return level.getServer();
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return getServer();
	}

	public Component getName() {
		ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
		return Component.translatable(key == null ? type.toString() : "entity." + key.getNamespace() + "." + key.getPath());
	}

	public Component m_7755_() {
		return getName();
	}

	public Component getDisplayName() {
		return getName();
	}

	public Component m_5446_() {
		return getDisplayName();
	}

	public boolean hasPermissions(int level) {
		return false;
	}

	public boolean m_20310_(int level) {
		return hasPermissions(level);
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean m_6084_() {
		return isAlive();
	}

	public boolean isRemoved() {
		return removed;
	}

	public void remove(RemovalReason reason) {
		removed = true;
		invalidateCaps();
	}

	public void invalidateCaps() {
		capsInvalid = true;
	}

	public void reviveCaps() {
		capsInvalid = false;
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void m_146870_() {
		discard();
	}

	public void kill() {
		remove(RemovalReason.KILLED);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	public DamageSource damageSource(net.minecraft.resources.ResourceKey<net.minecraft.world.damagesource.DamageType> key, @Nullable Entity by) {
		return new DamageSource(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key), by);
	}

	public void tick() {
		baseTick();
	}

	/**
	 * This only counts ticks and saves the last rotation, whereas the game's baseTick also handles
	 * fire, water, portals and falling out of the world.
	 */
	public void baseTick() {
		tickCount++;
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	/**
	 * Moves by the given motion: no walking into solid blocks, landing on the first solid block below; landing after a fall
	 * calls causeFallDamage.
	 */
	public void move(Vec3 d) {
		// Unlike the game's swept box collision, horizontal motion is stopped only by the single
		// block at the new spot at feet height, and other entities never block.
		double nx = x + d.x, nz = z + d.z, ny = y + d.y;
		if (level.getBlockState(BlockPos.containing(nx, y, nz)).canOcclude()) {
			nx = x;
			nz = z;
		}
		boolean landed = false;
		if (d.y <= 0) {
			for (int by = (int) Math.ceil(y) - 1; by >= (int) Math.floor(ny); by--) {
				if (level.getBlockState(new BlockPos((int) Math.floor(nx), by, (int) Math.floor(nz))).canOcclude()) {
					ny = by + 1;
					landed = true;
					break;
				}
			}
		} else if (level.getBlockState(BlockPos.containing(nx, ny + getBbHeight(), nz)).canOcclude()) {
			ny = y;
		}
		if (!landed && ny < y)
			fallDistance += (float) (y - ny);
		setPos(nx, ny, nz);
		onGround = landed;
		if (landed) {
			if (fallDistance > 0) {
				float distance = fallDistance;
				fallDistance = 0;
				causeFallDamage(distance, 1.0f, damageSource(DamageTypes.FALL, null));
			}
			deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
		}
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (capsInvalid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public enum RemovalReason {
		KILLED, DISCARDED, CHANGED_DIMENSION
	}

	@Override
	public String toString() {
		return getName().getString() + " #" + id;
	}
}
