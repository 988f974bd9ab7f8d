// Stand-in for GeckoLib (not the library): an entity's look angles in degrees, handed to the model.
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isChild, float headPitch, float netHeadYaw) {
}
