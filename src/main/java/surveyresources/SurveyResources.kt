package surveyresources

import app.resources.ResourceStrings

/**
 * Text source of the child-age survey screen: its strings are read by name through [strings].
 */
class SurveyResources(val strings: ResourceStrings)
