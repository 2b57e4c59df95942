package zalviza

import app.resources.ResourceStrings

/**
 * Texts of the grown-up area (learning prompts and the like), read through [localizer].
 */
class PelvaVanStrings(val localizer: ResourceStrings)
