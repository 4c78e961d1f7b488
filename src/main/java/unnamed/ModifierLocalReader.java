/*
 * Resolves a modifier-local value by searching outward from the node that owns this reader. It
 * scans the nodes reached through h links from that owner, then the chain of each ancestor layout
 * node, and returns the value from the first reader whose provider matches the key. A node or
 * delegate is inspected only if flag bit 32 is set. If nothing matches, the key's own default from
 * modifierLocal.a.a() is returned, and an unattached owner fails before any search.
 */
package unnamed;

public interface ModifierLocalReader extends hp0, ns {
    @Override
    public default Object readModifierLocal(l11 modifierLocal) {
        ap0 node = ((ap0) this).d;
        boolean attached = node.p;
        // jl1.N is followed by throw null, so an unattached node never reaches the walk below.
        if (!attached) {
            jl1.N("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (attached) {
            ap0 current = node.h;
            wd0 layoutNode = jl1.K(this);
            // Walk up through ancestor nodes until one provides the requested local.
            while (layoutNode != null) {
                // Bit 32 in the g flags of the chain's head node lets the whole layout node be
                // skipped when none of its nodes carries that bit.
                if ((((ap0) layoutNode.y.f).g & 32) != 0) {
                    for (; current != null; current = current.h) {
                        if ((current.f & 32) != 0) {
                            ap0 childNode = current;
                            br0 vecOrNull = null;
                            // Depth-first walk over childNode and its delegates. A single flagged
                            // child is followed directly, several are pushed onto vecOrNull, and
                            // the next one is popped when a branch ends.
                            while (childNode != null) {
                                if (childNode instanceof ModifierLocalReader) {
                                    ModifierLocalReader modifierLocalReader = (ModifierLocalReader) childNode;
                                    if (modifierLocalReader.getDefaultProvider().matches(modifierLocal)) {
                                        return modifierLocalReader.getDefaultProvider().get(modifierLocal);
                                    }
                                } else if ((childNode.f & 32) != 0 && childNode instanceof os) {
                                    // Counts the delegates that have bit 32 set. With exactly one,
                                    // childNode already points at it and the loop continues
                                    // without using the vector.
                                    int i = 0;
                                    for (ap0 child = ((os) childNode).r; child != null; child = child.i) {
                                        if ((child.f & 32) != 0) {
                                            i++;
                                            if (i == 1) {
                                                childNode = child;
                                            } else {
                                                if (vecOrNull == null) {
                                                    vecOrNull = new br0(new ap0[16]);
                                                }
                                                if (childNode != null) {
                                                    vecOrNull.b(childNode);
                                                    childNode = null;
                                                }
                                                vecOrNull.b(child);
                                            }
                                        }
                                    }
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                childNode = jl1.j(vecOrNull);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.s();
                if (layoutNode != null) {
                    xm nodes = layoutNode.y;
                    if (nodes != null) {
                        // The search continues from the e node of the ancestor's chain.
                        current = (dg1) nodes.e;
                        continue;
                    }
                }
                current = null;
            }
            // No provider matched anywhere up the tree, so the key's default supplier supplies the
            // value.
            return modifierLocal.a.a();
        }
        w9.s("visitAncestors called on an unattached node");
        return null;
    }

    public default ep0 getDefaultProvider() {
        return iy.d;
    }
}
