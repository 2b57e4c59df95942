package app.repository

import app.resources.ResourceStrings

/**
 * Text source of the referral-source ("hear about us") screen: its strings are read by name
 * through [strings].
 */
class ArticleRepository(val strings: ResourceStrings)
