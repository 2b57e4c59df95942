package onboarding

/** [app.onboarding.FragmentContentLambda] under the package the screen fragments import it from. */
typealias FragmentContentLambda = app.onboarding.FragmentContentLambda
