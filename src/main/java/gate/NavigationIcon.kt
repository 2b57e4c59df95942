package gate

/**
 * Which area of the app is in front (the screen-state bus, EventEmitter.events): the splash,
 * the Unity playroom, the onboarding, or the grown-up area (PelvaVan).
 */
abstract class NavigationIcon
