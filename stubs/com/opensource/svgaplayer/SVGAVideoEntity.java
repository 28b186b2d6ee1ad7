// Stands in for SVGAPlayer's SVGAVideoEntity: a decoded animation (this stand-in decodes none, so it holds nothing).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
