package style;

/**
 * A button's colour style. The singletons in app.compose.controls (PrimaryVariant, SecondaryVariant,
 * DangerVariant, SocialVariant, TextVariant, LinkVariant) are its only kinds.
 */
public abstract class ButtonStyle {
}
