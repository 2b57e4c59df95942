package app.banner

/** [banner.BannerContent] under the package the drawings import it from. */
typealias BannerContent = banner.BannerContent
