/*
 * Applies one long, fixed sequence of bitwise AND, AND-NOT, OR and XOR assignments to the integer
 * fields of the s object given at construction, updating them in place. There are no branches,
 * loops or locals: every statement reads the current field values and writes a single field. Many
 * fields act as scratch slots that are overwritten several times, so the exact order of statements
 * decides the result. In this method some fields, such as T, D, aj, ab and J, are only ever
 * changed by XOR-folding in a freshly mixed value. Every other field keeps whatever intermediate
 * value it last received, and that value stays in the shared object after the call returns.
 */
package com.google.android.gms.b;

/**
 * Keeps a single reference to the state object and applies one transformation to it; the instance
 * has no data of its own, so two instances built on the same s object act on identical fields.
 */
final class ab implements u {

    /**
     * Every read and write in the transformation goes through this reference, so each change lands
     * in the caller's object, not in a copy.
     */
    private s a;

    /**
     * Private, so code outside this class builds instances through the two-argument constructor at
     * the bottom, which delegates here.
     */
    private ab(s state) {
        this.a = state;
    }

    /**
     * Runs the whole mix once per call, with no early exit. Each pass starts from the values the
     * previous pass left in the fields, so two calls in a row do not give the same result as one
     * call.
     */
    @Override
    public final void a(byte[] inp, byte[] out) {
        this.a.ap = this.a.ap & ~this.a.I;
        this.a.ap = this.a.bJ ^ this.a.ap;
        this.a.ap = this.a.bb | this.a.ap;
        this.a.ap = this.a.ar ^ this.a.ap;
        this.a.am = this.a.ap ^ this.a.am;
        this.a.T = this.a.am ^ this.a.T;
        this.a.bk = this.a.c | this.a.bk;
        this.a.bk = this.a.aQ ^ this.a.bk;
        this.a.bk = this.a.bk | this.a.I;
        this.a.bk = this.a.bW ^ this.a.bk;
        this.a.aS = this.a.bk ^ this.a.aS;
        // The AND with k keeps only the bits set in k, so wherever k is 0 the value folded into R
        // comes from bL alone.
        this.a.aS = this.a.k & this.a.aS;
        this.a.aS = this.a.bL ^ this.a.aS;
        this.a.R = this.a.aS ^ this.a.R;
        // aA takes bm, is folded into E, and is then reused straight away as scratch. E has to be
        // updated first, because the statements that follow all read the new E.
        this.a.aA = this.a.bm ^ this.a.aA;
        this.a.E = this.a.aA ^ this.a.E;
        this.a.aA = this.a.E & this.a.a;
        this.a.bm = this.a.ak & ~this.a.aA;
        this.a.aS = this.a.ak & this.a.aA;
        this.a.bL = this.a.ak & this.a.aA;
        this.a.bL = this.a.ac & ~this.a.bL;
        this.a.bk = this.a.ac & this.a.aA;
        // Since aA now equals E & a, the expression a & ~aA reduces to a & ~E. With a=0b1110 and
        // E=0b1011, aA is 0b1010 and bW is 0b0100.
        this.a.bW = this.a.a & ~this.a.aA;
        // These three statements read bW before bW is overwritten with the same expression. That
        // is why ak & ~bW is recomputed rather than shared: each copy is then changed in a
        // different way.
        this.a.aQ = this.a.ak & ~this.a.bW;
        this.a.am = this.a.ak & ~this.a.bW;
        this.a.am = this.a.E ^ this.a.am;
        this.a.ap = this.a.ak & ~this.a.bW;
        this.a.ap = this.a.aA ^ this.a.ap;
        this.a.ap = this.a.ap | this.a.ac;
        this.a.bW = this.a.ak & ~this.a.bW;
        // ar is scratch here. It builds a term that bJ consumes below, and it is then rebuilt from
        // ce, ah and M once bJ no longer needs the old content.
        this.a.ar = this.a.E | this.a.ce;
        this.a.ar = this.a.ch ^ this.a.ar;
        this.a.ar = this.a.ar ^ this.a.M;
        this.a.bJ = this.a.be & ~this.a.E;
        this.a.bJ = this.a.bJ & this.a.M;
        this.a.bJ = this.a.ch ^ this.a.bJ;
        this.a.bJ = this.a.bJ & ~this.a.g;
        this.a.bJ = this.a.ar ^ this.a.bJ;
        this.a.ar = this.a.ce & ~this.a.E;
        this.a.ar = this.a.ah ^ this.a.ar;
        this.a.ar = this.a.ar & this.a.M;
        // aT is E | a at this point. The next two steps give aT ^ (ak & ~aT), which equals aT | ak
        // because the two XOR operands share no set bits. aJ then keeps only the ac bits outside
        // E, a and ak.
        this.a.aT = this.a.E | this.a.a;
        this.a.aJ = this.a.ak & ~this.a.aT;
        this.a.aJ = this.a.aT ^ this.a.aJ;
        this.a.aJ = this.a.ac & ~this.a.aJ;
        this.a.bh = this.a.ak & this.a.aT;
        this.a.bh = this.a.E ^ this.a.bh;
        this.a.bk = this.a.bh ^ this.a.bk;
        this.a.bk = this.a.M | this.a.bk;
        this.a.bh = this.a.ac & this.a.bh;
        this.a.cg = this.a.aT | this.a.ac;
        this.a.bm = this.a.aT ^ this.a.bm;
        this.a.aT = this.a.bm ^ this.a.ac;
        // Together with aA = E & a, the values s = E & ~a, aT = E ^ a (below) and bR = a & ~E
        // split the bits of E | a into the overlap and the two one-sided parts. Later steps mix
        // these parts with ak, ac and M.
        this.a.s = this.a.E & ~this.a.a;
        this.a.bW = this.a.s ^ this.a.bW;
        this.a.bW = this.a.bW & ~this.a.ac;
        this.a.bW = this.a.bX ^ this.a.bW;
        this.a.bA = this.a.s ^ this.a.ak;
        this.a.bh = this.a.bA ^ this.a.bh;
        this.a.bA = this.a.s & ~this.a.ac;
        this.a.bA = this.a.bm ^ this.a.bA;
        this.a.bA = this.a.M | this.a.bA;
        this.a.aS = this.a.s ^ this.a.aS;
        this.a.bm = this.a.ak & this.a.s;
        this.a.bm = this.a.aA ^ this.a.bm;
        this.a.bm = this.a.ac & ~this.a.bm;
        this.a.bm = this.a.aS ^ this.a.bm;
        this.a.bm = this.a.bm & ~this.a.M;
        this.a.bm = this.a.aT ^ this.a.bm;
        // s narrows to ak & E & ~a before it is XORed with E ^ a. aT is reassigned just before
        // that read; its earlier value has already been used by bm above.
        this.a.s = this.a.ak & this.a.s;
        this.a.aT = this.a.E ^ this.a.a;
        this.a.s = this.a.aT ^ this.a.s;
        this.a.ap = this.a.s ^ this.a.ap;
        this.a.ap = this.a.ap & ~this.a.M;
        this.a.aS = this.a.ak & this.a.aT;
        this.a.aS = this.a.aA ^ this.a.aS;
        this.a.aV = this.a.ak & ~this.a.aT;
        this.a.aV = this.a.aA ^ this.a.aV;
        // ai ^ (ai & ~E) equals ai & E, so after two steps aA holds only the E bits of ai. The
        // chain then masks with M, XORs with E on both sides of a clear by g, and ends with the o
        // bits that are not in that result.
        this.a.aA = this.a.ai & ~this.a.E;
        this.a.aA = this.a.ai ^ this.a.aA;
        this.a.aA = this.a.aA & this.a.M;
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.aA & ~this.a.g;
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.o & ~this.a.aA;
        this.a.bR = this.a.a & ~this.a.E;
        this.a.bO = this.a.ak & this.a.bR;
        this.a.ao = this.a.ac & ~this.a.bO;
        this.a.ao = this.a.am ^ this.a.ao;
        this.a.ao = this.a.M | this.a.ao;
        this.a.ao = this.a.bh ^ this.a.ao;
        this.a.bO = this.a.ac & this.a.bO;
        this.a.bO = this.a.aV ^ this.a.bO;
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.aT ^ this.a.aV;
        this.a.bL = this.a.aV ^ this.a.bL;
        this.a.bL = this.a.M | this.a.bL;
        // bR ^ (ak & bR) is bR & ~ak. With bR=0b0110 and ak=0b0011 the AND is 0b0010, and the XOR
        // leaves 0b0100.
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.bR ^ this.a.aV;
        this.a.aV = this.a.ac & this.a.aV;
        this.a.aV = this.a.s ^ this.a.aV;
        this.a.bA = this.a.aV ^ this.a.bA;
        // U masks the combined value before it reaches ao and br. Wherever U is 0, br is updated
        // by ao alone.
        this.a.bA = this.a.U & this.a.bA;
        this.a.bA = this.a.ao ^ this.a.bA;
        this.a.br = this.a.bA ^ this.a.br;
        // br has just been updated, so the OR into cf, the clearing of ay and the new bA value all
        // see the new br, not the one used earlier in the pass.
        this.a.cf = this.a.br | this.a.cf;
        this.a.ay = this.a.ay & ~this.a.br;
        this.a.bA = this.a.br | this.a.cb;
        this.a.ao = this.a.ac & this.a.bR;
        this.a.ao = this.a.bX ^ this.a.ao;
        this.a.ao = this.a.ao & ~this.a.M;
        this.a.ao = this.a.bO ^ this.a.ao;
        this.a.ao = this.a.U & ~this.a.ao;
        this.a.ao = this.a.bm ^ this.a.ao;
        // j is updated here and then split against bE, bl and aL in the block that follows.
        this.a.j = this.a.ao ^ this.a.j;
        this.a.ao = this.a.j & this.a.bE;
        this.a.bm = this.a.ao & ~this.a.bl;
        this.a.bO = this.a.ao & ~this.a.bl;
        this.a.bH = this.a.ao ^ this.a.bH;
        this.a.ao = this.a.j & ~this.a.bE;
        this.a.bX = this.a.ao & ~this.a.bl;
        // ao ^ (ao & ~bl) equals ao & bl, so bX holds j & ~bE & bl at this point.
        this.a.bX = this.a.ao ^ this.a.bX;
        this.a.aV = this.a.ao ^ this.a.bl;
        this.a.s = this.a.aL & ~this.a.aV;
        this.a.aT = this.a.aL & this.a.aV;
        this.a.aT = this.a.bH ^ this.a.aT;
        this.a.ao = this.a.ao & this.a.aL;
        this.a.ao = this.a.bX ^ this.a.ao;
        this.a.bX = this.a.bE ^ this.a.j;
        this.a.bH = this.a.bX & ~this.a.aL;
        this.a.bV = this.a.bX ^ this.a.bV;
        this.a.bh = this.a.aL & this.a.bV;
        this.a.am = this.a.aL & ~this.a.bV;
        this.a.am = this.a.j ^ this.a.am;
        // With bX = bE ^ j, aw = bE | j, so aw & ~j is bE & ~j. The same value is rebuilt further
        // down into bV from bE and j directly.
        this.a.aw = this.a.bE | this.a.j;
        this.a.bu = this.a.aw & ~this.a.j;
        this.a.bN = this.a.aL | this.a.bu;
        this.a.bN = this.a.aV ^ this.a.bN;
        this.a.ci = this.a.bu ^ this.a.ci;
        // ci & aL is taken twice, once into bu and once back into ci. The second write overwrites
        // ci, so the read for bu must come first.
        this.a.bu = this.a.ci & this.a.aL;
        this.a.bu = this.a.j ^ this.a.bu;
        this.a.ci = this.a.ci & this.a.aL;
        this.a.bm = this.a.aw ^ this.a.bm;
        this.a.ci = this.a.bm ^ this.a.ci;
        this.a.aI = this.a.aw ^ this.a.aI;
        this.a.aI = this.a.aI & ~this.a.aL;
        this.a.bm = this.a.j & ~this.a.bl;
        this.a.bm = this.a.bE ^ this.a.bm;
        this.a.bm = this.a.bm & ~this.a.aL;
        this.a.bm = this.a.bV ^ this.a.bm;
        this.a.bV = this.a.bE & ~this.a.j;
        this.a.bO = this.a.bV ^ this.a.bO;
        this.a.s = this.a.bO ^ this.a.s;
        this.a.bO = this.a.bV & ~this.a.bl;
        this.a.bO = this.a.aw ^ this.a.bO;
        this.a.bh = this.a.bO ^ this.a.bh;
        this.a.bH = this.a.bO ^ this.a.bH;
        this.a.bV = this.a.bV & ~this.a.bl;
        this.a.bV = this.a.j ^ this.a.bV;
        this.a.cc = this.a.bV ^ this.a.cc;
        this.a.bV = this.a.j ^ this.a.bl;
        this.a.bV = this.a.aL | this.a.bV;
        this.a.bV = this.a.bX ^ this.a.bV;
        this.a.aQ = this.a.bR ^ this.a.aQ;
        this.a.aQ = this.a.ac & this.a.aQ;
        this.a.aQ = this.a.aS ^ this.a.aQ;
        this.a.ap = this.a.aQ ^ this.a.ap;
        // The three steps form a bitwise select: ((bw ^ E) & ~M) ^ bw takes bw where M is 1 and E
        // where M is 0. With M=0b1100, bw=0b1010 and E=0b0110, the result is 0b1010: the top two
        // bits come from bw and the low two from E.
        this.a.aQ = this.a.bw ^ this.a.E;
        this.a.aQ = this.a.aQ & ~this.a.M;
        this.a.aQ = this.a.bw ^ this.a.aQ;
        this.a.aQ = this.a.g | this.a.aQ;
        this.a.bw = this.a.ai & ~this.a.E;
        this.a.an = this.a.bw ^ this.a.an;
        this.a.an = this.a.g | this.a.an;
        this.a.aS = this.a.bw & this.a.M;
        this.a.aS = this.a.ch ^ this.a.aS;
        this.a.aS = this.a.g | this.a.aS;
        this.a.aS = this.a.bw ^ this.a.aS;
        this.a.aS = this.a.o & this.a.aS;
        this.a.aS = this.a.bJ ^ this.a.aS;
        // aS is completed by XOR with H. It then drives the long run of P, af and d combinations
        // below. H is read here before it is reassigned later in the pass.
        this.a.aS = this.a.aS ^ this.a.H;
        this.a.ci = this.a.ci & ~this.a.aS;
        this.a.ci = this.a.bH ^ this.a.ci;
        // bH is aS & ~P at this point. bJ keeps the af bits inside it, and bH ^ af is folded into
        // n before bH is reused as P | aS.
        this.a.bH = this.a.aS & ~this.a.P;
        this.a.bJ = this.a.af & this.a.bH;
        this.a.bH = this.a.bH ^ this.a.af;
        this.a.n = this.a.bH ^ this.a.n;
        this.a.cc = this.a.cc | this.a.aS;
        this.a.bH = this.a.P | this.a.aS;
        this.a.bw = this.a.af & ~this.a.bH;
        this.a.bw = this.a.aS ^ this.a.bw;
        this.a.bw = this.a.bw & this.a.d;
        this.a.ch = this.a.af & this.a.bH;
        this.a.bR = this.a.af & ~this.a.bH;
        this.a.bX = this.a.d & ~this.a.bR;
        this.a.bX = this.a.by ^ this.a.bX;
        this.a.by = this.a.bH & ~this.a.aS;
        this.a.bO = this.a.bH ^ this.a.af;
        this.a.aw = this.a.d | this.a.bO;
        this.a.bB = this.a.bH ^ this.a.bB;
        this.a.bw = this.a.bB ^ this.a.bw;
        // With bB = aS & P, the value aS & ~bB used just below equals aS & ~P.
        this.a.bB = this.a.aS & this.a.P;
        this.a.aV = this.a.d | this.a.bB;
        this.a.aW = this.a.bB ^ this.a.af;
        this.a.aW = this.a.aW ^ this.a.d;
        this.a.bI = this.a.aS & ~this.a.bB;
        this.a.bJ = this.a.bI ^ this.a.bJ;
        this.a.au = this.a.bI ^ this.a.au;
        this.a.au = this.a.d | this.a.au;
        this.a.au = this.a.af ^ this.a.au;
        this.a.bU = this.a.bI ^ this.a.bU;
        this.a.bI = this.a.d & ~this.a.bU;
        // bc is P ^ aS. af & bc is needed twice, for bZ and for bU, so both reads happen before bc
        // itself becomes af & ~bc.
        this.a.bc = this.a.P ^ this.a.aS;
        this.a.ch = this.a.bc ^ this.a.ch;
        this.a.ch = this.a.d | this.a.ch;
        this.a.bZ = this.a.af & this.a.bc;
        this.a.bZ = this.a.bB ^ this.a.bZ;
        this.a.bZ = this.a.bZ & ~this.a.d;
        this.a.bZ = this.a.bU ^ this.a.bZ;
        this.a.bU = this.a.af & this.a.bc;
        this.a.bU = this.a.by ^ this.a.bU;
        this.a.bU = this.a.d & ~this.a.bU;
        this.a.bc = this.a.af & ~this.a.bc;
        this.a.bc = this.a.bH ^ this.a.bc;
        this.a.bc = this.a.d | this.a.bc;
        this.a.bc = this.a.bR ^ this.a.bc;
        this.a.aB = this.a.aS ^ this.a.aB;
        this.a.ch = this.a.aB ^ this.a.ch;
        this.a.bx = this.a.aB ^ this.a.bx;
        this.a.bu = this.a.aS | this.a.bu;
        this.a.bu = this.a.ao ^ this.a.bu;
        this.a.ao = this.a.d & ~this.a.aS;
        this.a.ao = this.a.bJ ^ this.a.ao;
        this.a.s = this.a.s & ~this.a.aS;
        this.a.s = this.a.aT ^ this.a.s;
        this.a.am = this.a.am & ~this.a.aS;
        this.a.am = this.a.bV ^ this.a.am;
        this.a.bV = this.a.af & ~this.a.aS;
        // aS ^ (af & ~aS) equals aS | af, because the two operands are disjoint.
        this.a.bV = this.a.aS ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        this.a.bV = this.a.d | this.a.bV;
        this.a.bh = this.a.bh & ~this.a.aS;
        this.a.bh = this.a.bm ^ this.a.bh;
        this.a.aI = this.a.aS | this.a.aI;
        this.a.aI = this.a.bN ^ this.a.aI;
        this.a.bN = this.a.ax & ~this.a.E;
        this.a.bN = this.a.ah ^ this.a.bN;
        this.a.ah = this.a.bN & this.a.M;
        this.a.at = this.a.bN ^ this.a.at;
        this.a.bN = this.a.be & ~this.a.E;
        this.a.bN = this.a.ce ^ this.a.bN;
        this.a.ah = this.a.bN ^ this.a.ah;
        this.a.ah = this.a.g | this.a.ah;
        this.a.ax = this.a.ax & ~this.a.E;
        this.a.ax = this.a.be ^ this.a.ax;
        this.a.ax = this.a.ax & this.a.M;
        // ce uses ak as it stands before the XOR update to ak further down. Moving this statement
        // after that update would change ce and everything derived from it.
        this.a.ce = this.a.E ^ this.a.ak;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.bL = this.a.cg ^ this.a.bL;
        this.a.aJ = this.a.ce ^ this.a.aJ;
        this.a.bk = this.a.aJ ^ this.a.bk;
        this.a.bk = this.a.U & ~this.a.bk;
        this.a.bk = this.a.ap ^ this.a.bk;
        this.a.l = this.a.bk ^ this.a.l;
        this.a.bk = this.a.E | this.a.ai;
        this.a.bk = this.a.aO ^ this.a.bk;
        this.a.ar = this.a.bk ^ this.a.ar;
        this.a.ax = this.a.bk ^ this.a.ax;
        this.a.ah = this.a.ax ^ this.a.ah;
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.w ^ this.a.ax;
        this.a.ax = this.a.ax & ~this.a.M;
        this.a.ax = this.a.g | this.a.ax;
        this.a.ax = this.a.ar ^ this.a.ax;
        this.a.ax = this.a.o & ~this.a.ax;
        // ar combines E | be with M and bN, then joins the select result in aQ and the earlier aA
        // term. That sum is folded into D, and D then splits against T and L.
        this.a.ar = this.a.E | this.a.be;
        this.a.ar = this.a.M & this.a.ar;
        this.a.ar = this.a.bN ^ this.a.ar;
        this.a.aQ = this.a.ar ^ this.a.aQ;
        this.a.aA = this.a.aQ ^ this.a.aA;
        this.a.D = this.a.aA ^ this.a.D;
        this.a.aA = this.a.T ^ this.a.D;
        this.a.aR = this.a.D | this.a.aR;
        this.a.aR = this.a.av ^ this.a.aR;
        this.a.av = this.a.aR & ~this.a.br;
        this.a.aR = this.a.br & ~this.a.aR;
        this.a.bj = this.a.bj & ~this.a.D;
        this.a.bj = this.a.bg ^ this.a.bj;
        this.a.av = this.a.bj ^ this.a.av;
        this.a.I = this.a.av ^ this.a.I;
        this.a.aR = this.a.bj ^ this.a.aR;
        this.a.bT = this.a.aR ^ this.a.bT;
        this.a.bP = this.a.bP & ~this.a.D;
        this.a.bP = this.a.aH ^ this.a.bP;
        this.a.aH = this.a.bP & ~this.a.br;
        this.a.bP = this.a.br & ~this.a.bP;
        // From T and D: aR = T & ~D, bg = T & D, aQ = D & ~bg (which is D & ~T), and bN = (D | T)
        // & ~D (which is again T & ~D). bP later takes D & ~T directly.
        this.a.aR = this.a.T & ~this.a.D;
        this.a.bj = this.a.aR & ~this.a.L;
        this.a.av = this.a.aR & ~this.a.L;
        this.a.bg = this.a.T & this.a.D;
        this.a.aQ = this.a.D & ~this.a.bg;
        this.a.ar = this.a.L | this.a.aQ;
        this.a.bN = this.a.D | this.a.T;
        this.a.bN = this.a.bN & ~this.a.D;
        this.a.bd = this.a.D | this.a.bd;
        this.a.bd = this.a.bq ^ this.a.bd;
        this.a.aH = this.a.bd ^ this.a.aH;
        // ak changes here, mid-pass. All uses of ak above saw the old value, and all uses below
        // see the new one.
        this.a.ak = this.a.aH ^ this.a.ak;
        this.a.bP = this.a.bd ^ this.a.bP;
        this.a.aa = this.a.bP ^ this.a.aa;
        this.a.bP = this.a.D & ~this.a.T;
        this.a.bs = this.a.E ^ this.a.bs;
        this.a.aq = this.a.bs ^ this.a.aq;
        this.a.aq = this.a.aq & ~this.a.M;
        this.a.aq = this.a.bW ^ this.a.aq;
        this.a.aq = this.a.U & this.a.aq;
        this.a.aq = this.a.bL ^ this.a.aq;
        // aj is updated here and then split against p, x, F, h and N through the next block.
        this.a.aj = this.a.aq ^ this.a.aj;
        this.a.aq = this.a.F | this.a.aj;
        this.a.bL = this.a.p & ~this.a.aj;
        this.a.bW = this.a.p & ~this.a.aj;
        this.a.bs = this.a.p & this.a.aj;
        this.a.bs = this.a.F & ~this.a.bs;
        this.a.bD = this.a.aj ^ this.a.bD;
        this.a.bd = this.a.aj & ~this.a.x;
        this.a.aH = this.a.p & this.a.bd;
        // With bd = aj & ~x, aj & ~bd is aj & x, the same bits that ap receives a few statements
        // later.
        this.a.bq = this.a.aj & ~this.a.bd;
        this.a.bk = this.a.F & ~this.a.bq;
        this.a.aO = this.a.p & ~this.a.bd;
        this.a.aO = this.a.bd ^ this.a.aO;
        this.a.ap = this.a.aj & this.a.x;
        this.a.aJ = this.a.ap ^ this.a.p;
        this.a.aq = this.a.aJ ^ this.a.aq;
        this.a.aJ = this.a.aJ & this.a.F;
        this.a.ce = this.a.p & this.a.aj;
        this.a.cg = this.a.p & ~this.a.aj;
        this.a.cg = this.a.cg & this.a.F;
        this.a.cg = this.a.bK ^ this.a.cg;
        this.a.cg = this.a.h & ~this.a.cg;
        this.a.bK = this.a.p & ~this.a.aj;
        this.a.bK = this.a.bd ^ this.a.bK;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bd = this.a.ap ^ this.a.bd;
        this.a.bm = this.a.bd & this.a.F;
        this.a.aT = this.a.bd & ~this.a.F;
        this.a.aT = this.a.bd ^ this.a.aT;
        this.a.aT = this.a.h & this.a.aT;
        this.a.aT = this.a.N | this.a.aT;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bJ = this.a.p & ~this.a.aj;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & this.a.F;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & this.a.bJ;
        // bD first holds x ^ aj for four uses, then is replaced by x & ~aj, which feeds aq, bW and
        // bJ.
        this.a.bD = this.a.x ^ this.a.aj;
        this.a.bd = this.a.bD ^ this.a.bd;
        this.a.bd = this.a.bd & ~this.a.F;
        this.a.bd = this.a.bK ^ this.a.bd;
        this.a.ap = this.a.p & ~this.a.bD;
        this.a.ap = this.a.ap & this.a.F;
        this.a.bL = this.a.bD ^ this.a.bL;
        this.a.bm = this.a.bL ^ this.a.bm;
        this.a.bm = this.a.h & this.a.bm;
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.aJ = this.a.bD ^ this.a.aJ;
        this.a.bG = this.a.aJ ^ this.a.bG;
        this.a.aJ = this.a.aj & ~this.a.bg;
        this.a.bD = this.a.x & ~this.a.aj;
        this.a.aq = this.a.F & ~this.a.bD;
        this.a.aq = this.a.bK ^ this.a.aq;
        this.a.aq = this.a.h & this.a.aq;
        this.a.bW = this.a.bD ^ this.a.bW;
        this.a.bK = this.a.F & ~this.a.bW;
        this.a.bK = this.a.bq ^ this.a.bK;
        this.a.aq = this.a.bK ^ this.a.aq;
        // Clearing the N bits just before the XOR means that wherever N is 1, Y receives bm alone.
        this.a.aq = this.a.aq & ~this.a.N;
        this.a.aq = this.a.bm ^ this.a.aq;
        this.a.Y = this.a.aq ^ this.a.Y;
        this.a.bW = this.a.F & ~this.a.bW;
        this.a.bW = this.a.aO ^ this.a.bW;
        this.a.cg = this.a.bW ^ this.a.cg;
        this.a.bW = this.a.bD | this.a.aj;
        this.a.ce = this.a.bW ^ this.a.ce;
        this.a.bs = this.a.ce ^ this.a.bs;
        this.a.bs = this.a.h & this.a.bs;
        this.a.bs = this.a.bk ^ this.a.bs;
        // OR with N forces those bits to 1, so wherever N is 1 the bit of bs ends as the inverse
        // of bG XOR C.
        this.a.bs = this.a.bs | this.a.N;
        this.a.bs = this.a.bG ^ this.a.bs;
        this.a.bs = this.a.bs ^ this.a.C;
        this.a.aH = this.a.bW ^ this.a.aH;
        this.a.ap = this.a.aH ^ this.a.ap;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & ~this.a.N;
        this.a.bJ = this.a.cg ^ this.a.bJ;
        // ac is updated only after every read of it above, and the value folded into G below also
        // depends on N clearing bJ.
        this.a.ac = this.a.bJ ^ this.a.ac;
        this.a.bJ = this.a.p & this.a.bD;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & ~this.a.bJ;
        this.a.bJ = this.a.bd ^ this.a.bJ;
        this.a.aT = this.a.bJ ^ this.a.aT;
        this.a.G = this.a.aT ^ this.a.G;
        // be is masked by ~E, XORed with ai, ANDed with M, ORed with g and combined with at. The
        // result, via ax, updates ad. W and aN are then cleared against the new ad.
        this.a.be = this.a.be & ~this.a.E;
        this.a.be = this.a.ai ^ this.a.be;
        this.a.be = this.a.be & this.a.M;
        this.a.be = this.a.g | this.a.be;
        this.a.be = this.a.at ^ this.a.be;
        this.a.ax = this.a.be ^ this.a.ax;
        this.a.ad = this.a.ax ^ this.a.ad;
        this.a.W = this.a.W & ~this.a.ad;
        // aN's old value serves only as a mask here: the new aN is the ad bits not set in it.
        this.a.aN = this.a.ad & ~this.a.aN;
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.M & ~this.a.ax;
        this.a.an = this.a.ax ^ this.a.an;
        this.a.an = this.a.o & this.a.an;
        this.a.an = this.a.ah ^ this.a.an;
        this.a.Z = this.a.an ^ this.a.Z;
        this.a.bM = this.a.Z ^ this.a.bM;
        // From Z and f the block derives f | Z, Z & ~f, Z & f (as Z & ~ax), f ^ Z and f & ~Z. Each
        // of these is combined with B and br to feed ay, cf, at, bW, bG and bJ.
        this.a.an = this.a.f | this.a.Z;
        this.a.ah = this.a.B | this.a.an;
        this.a.ah = this.a.br | this.a.ah;
        this.a.an = this.a.B | this.a.an;
        this.a.ax = this.a.Z & ~this.a.f;
        this.a.be = this.a.ax & ~this.a.B;
        this.a.at = this.a.ax & ~this.a.br;
        this.a.aT = this.a.ax ^ this.a.B;
        this.a.aT = this.a.aT ^ this.a.br;
        this.a.bJ = this.a.Z & ~this.a.ax;
        this.a.bd = this.a.br | this.a.bJ;
        this.a.bd = this.a.Z ^ this.a.bd;
        this.a.bD = this.a.bJ ^ this.a.B;
        this.a.bD = this.a.bD & ~this.a.br;
        this.a.bD = this.a.cb ^ this.a.bD;
        this.a.an = this.a.bJ ^ this.a.an;
        this.a.an = this.a.an & ~this.a.br;
        this.a.an = this.a.Z ^ this.a.an;
        this.a.bJ = this.a.ax & ~this.a.B;
        this.a.cb = this.a.B | this.a.ax;
        this.a.ay = this.a.cb ^ this.a.ay;
        this.a.cb = this.a.Z & ~this.a.B;
        this.a.cg = this.a.Z & this.a.f;
        this.a.ap = this.a.f ^ this.a.Z;
        this.a.aH = this.a.ap & ~this.a.B;
        this.a.aH = this.a.cg ^ this.a.aH;
        this.a.cf = this.a.aH ^ this.a.cf;
        this.a.aH = this.a.ap & ~this.a.B;
        this.a.aH = this.a.ax ^ this.a.aH;
        this.a.cb = this.a.ap ^ this.a.cb;
        this.a.cb = this.a.br | this.a.cb;
        this.a.ax = this.a.f & ~this.a.Z;
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.ap ^ this.a.cg;
        this.a.cb = this.a.cg ^ this.a.cb;
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.f ^ this.a.cg;
        this.a.bW = this.a.br | this.a.cg;
        this.a.at = this.a.cg ^ this.a.at;
        this.a.cg = this.a.ax | this.a.Z;
        // cg & ~B is recomputed three times because bG is overwritten after each use.
        this.a.bG = this.a.cg & ~this.a.B;
        this.a.bA = this.a.bG ^ this.a.bA;
        this.a.ah = this.a.bG ^ this.a.ah;
        this.a.bG = this.a.cg & ~this.a.B;
        this.a.bG = this.a.Z ^ this.a.bG;
        this.a.bW = this.a.bG ^ this.a.bW;
        this.a.bG = this.a.cg & ~this.a.B;
        this.a.bG = this.a.ap ^ this.a.bG;
        this.a.bG = this.a.br | this.a.bG;
        this.a.bJ = this.a.cg ^ this.a.bJ;
        this.a.bG = this.a.bJ ^ this.a.bG;
        this.a.bJ = this.a.ax & ~this.a.B;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.br | this.a.bJ;
        this.a.bJ = this.a.bM ^ this.a.bJ;
        this.a.be = this.a.ax ^ this.a.be;
        this.a.be = this.a.be ^ this.a.br;
        // b and z first use their own old values as masks. r and H are reassigned later in the
        // pass, so these reads take the values from before this block.
        this.a.b = this.a.r & ~this.a.b;
        this.a.z = this.a.b & ~this.a.z;
        this.a.z = this.a.H & ~this.a.z;
        this.a.aC = this.a.z ^ this.a.aC;
        this.a.aC = this.a.aC | this.a.al;
        this.a.aC = this.a.aZ ^ this.a.aC;
        // m is updated and then combined with e, bi, bQ, u, K and C to build the values that reach
        // al.
        this.a.m = this.a.aC ^ this.a.m;
        this.a.aC = this.a.m & ~this.a.aX;
        this.a.aC = this.a.aC & ~this.a.K;
        this.a.aZ = this.a.m & this.a.e;
        this.a.aZ = this.a.u ^ this.a.aZ;
        this.a.z = this.a.e ^ this.a.m;
        this.a.H = this.a.m & ~this.a.bi;
        // bi ^ (m & ~bi) equals bi | m, which is then ORed with K.
        this.a.H = this.a.bi ^ this.a.H;
        this.a.H = this.a.H | this.a.K;
        this.a.b = this.a.m & this.a.e;
        this.a.b = this.a.as ^ this.a.b;
        this.a.as = this.a.m & ~this.a.bQ;
        this.a.as = this.a.bi ^ this.a.as;
        this.a.r = this.a.as | this.a.K;
        this.a.r = this.a.z ^ this.a.r;
        this.a.as = this.a.as | this.a.K;
        this.a.as = this.a.b ^ this.a.as;
        this.a.as = this.a.C | this.a.as;
        this.a.b = this.a.m & ~this.a.u;
        this.a.b = this.a.aU ^ this.a.b;
        this.a.H = this.a.b ^ this.a.H;
        this.a.ba = this.a.m & this.a.ba;
        this.a.ba = this.a.K | this.a.ba;
        this.a.b = this.a.m & ~this.a.e;
        this.a.b = this.a.bQ ^ this.a.b;
        this.a.ba = this.a.b ^ this.a.ba;
        this.a.as = this.a.ba ^ this.a.as;
        this.a.bz = this.a.m & ~this.a.bz;
        this.a.bz = this.a.aX ^ this.a.bz;
        this.a.aC = this.a.bz ^ this.a.aC;
        this.a.bz = this.a.m & ~this.a.bQ;
        this.a.bz = this.a.bz & ~this.a.K;
        this.a.bz = this.a.aZ ^ this.a.bz;
        this.a.bz = this.a.bz & ~this.a.C;
        this.a.bz = this.a.r ^ this.a.bz;
        this.a.bQ = this.a.m & this.a.bQ;
        this.a.bQ = this.a.bi ^ this.a.bQ;
        this.a.az = this.a.bQ ^ this.a.az;
        this.a.az = this.a.C | this.a.az;
        this.a.az = this.a.H ^ this.a.az;
        this.a.H = this.a.ag & ~this.a.az;
        this.a.H = this.a.as ^ this.a.H;
        // al is updated here. The block after it derives F and N combinations of al, masked by ad
        // and V.
        this.a.al = this.a.H ^ this.a.al;
        // H = F & ~al, so the F & ~H below equals F & al. The same value is rebuilt later as al &
        // F for aU.
        this.a.H = this.a.F & ~this.a.al;
        this.a.bi = this.a.N & ~this.a.H;
        this.a.r = this.a.H ^ this.a.N;
        this.a.r = this.a.r & ~this.a.ad;
        this.a.aZ = this.a.N & this.a.H;
        this.a.aZ = this.a.aZ & ~this.a.ad;
        this.a.aZ = this.a.H ^ this.a.aZ;
        this.a.aX = this.a.F & ~this.a.H;
        this.a.ba = this.a.N & ~this.a.aX;
        this.a.ba = this.a.aX ^ this.a.ba;
        this.a.aX = this.a.N & ~this.a.aX;
        this.a.aX = this.a.ad | this.a.aX;
        this.a.b = this.a.N & ~this.a.H;
        // aU is al ^ F. z and bM both read N & aU before aU is replaced by N & ~aU.
        this.a.aU = this.a.al ^ this.a.F;
        this.a.z = this.a.N & this.a.aU;
        this.a.z = this.a.H ^ this.a.z;
        this.a.bM = this.a.N & this.a.aU;
        this.a.ap = this.a.aU ^ this.a.N;
        this.a.ap = this.a.ap & ~this.a.ad;
        this.a.bi = this.a.aU ^ this.a.bi;
        this.a.aX = this.a.bi ^ this.a.aX;
        this.a.aU = this.a.N & ~this.a.aU;
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.W = this.a.aU ^ this.a.W;
        this.a.W = this.a.V & ~this.a.W;
        this.a.aU = this.a.al & this.a.F;
        this.a.aU = this.a.N & this.a.aU;
        this.a.aU = this.a.F ^ this.a.aU;
        this.a.aU = this.a.ad | this.a.aU;
        this.a.H = this.a.N & ~this.a.al;
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.bu = this.a.al & ~this.a.bu;
        this.a.bu = this.a.am ^ this.a.bu;
        this.a.m = this.a.bu ^ this.a.m;
        this.a.ci = this.a.ci & ~this.a.al;
        this.a.ci = this.a.aI ^ this.a.ci;
        // E gets its second update of the pass. Every later read of E, including the ai and w
        // combinations, sees this new value.
        this.a.E = this.a.ci ^ this.a.E;
        this.a.ci = this.a.al | this.a.F;
        this.a.bo = this.a.ci ^ this.a.bo;
        this.a.bu = this.a.ad & ~this.a.bo;
        this.a.bu = this.a.ba ^ this.a.bu;
        this.a.bu = this.a.V & ~this.a.bu;
        this.a.bo = this.a.ad | this.a.bo;
        this.a.am = this.a.ad & ~this.a.ci;
        this.a.am = this.a.bi ^ this.a.am;
        this.a.am = this.a.V & this.a.am;
        this.a.bi = this.a.N & this.a.al;
        this.a.bh = this.a.al & ~this.a.bh;
        this.a.bh = this.a.aI ^ this.a.bh;
        this.a.A = this.a.bh ^ this.a.A;
        this.a.bh = this.a.Y & this.a.A;
        this.a.aI = this.a.I ^ this.a.A;
        this.a.H = this.a.I & this.a.A;
        this.a.cg = this.a.I & ~this.a.A;
        this.a.bk = this.a.A | this.a.cg;
        this.a.ce = this.a.A & ~this.a.I;
        this.a.aO = this.a.A | this.a.I;
        this.a.aq = this.a.N & ~this.a.al;
        this.a.aq = this.a.al ^ this.a.aq;
        this.a.bm = this.a.aq & ~this.a.ad;
        this.a.cc = this.a.al & this.a.cc;
        this.a.cc = this.a.s ^ this.a.cc;
        this.a.O = this.a.cc ^ this.a.O;
        this.a.bt = this.a.al ^ this.a.bt;
        this.a.aN = this.a.bt ^ this.a.aN;
        this.a.ap = this.a.bt ^ this.a.ap;
        this.a.ap = this.a.V & this.a.ap;
        this.a.ap = this.a.aN ^ this.a.ap;
        this.a.aN = this.a.al & ~this.a.F;
        this.a.bM = this.a.aN ^ this.a.bM;
        this.a.r = this.a.bM ^ this.a.r;
        this.a.W = this.a.r ^ this.a.W;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & ~this.a.ad;
        this.a.bv = this.a.z ^ this.a.bv;
        this.a.bv = this.a.V & this.a.bv;
        this.a.bv = this.a.aZ ^ this.a.bv;
        this.a.bv = this.a.aL | this.a.bv;
        this.a.bi = this.a.aN ^ this.a.bi;
        this.a.bi = this.a.V & ~this.a.bi;
        this.a.bi = this.a.aX ^ this.a.bi;
        this.a.bv = this.a.bi ^ this.a.bv;
        this.a.i = this.a.bv ^ this.a.i;
        this.a.bv = this.a.N & this.a.aN;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & ~this.a.ad;
        this.a.bv = this.a.ci ^ this.a.bv;
        this.a.bu = this.a.bv ^ this.a.bu;
        this.a.bu = this.a.bu & ~this.a.aL;
        this.a.bu = this.a.W ^ this.a.bu;
        this.a.bu = this.a.bu ^ this.a.ag;
        this.a.b = this.a.aN ^ this.a.b;
        this.a.bm = this.a.b ^ this.a.bm;
        this.a.am = this.a.bm ^ this.a.am;
        this.a.aN = this.a.F | this.a.aN;
        this.a.bm = this.a.aN ^ this.a.N;
        this.a.bm = this.a.bm & ~this.a.ad;
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.bm = this.a.V & ~this.a.bm;
        this.a.bm = this.a.aU ^ this.a.bm;
        this.a.bm = this.a.aL | this.a.bm;
        this.a.bm = this.a.ap ^ this.a.bm;
        // ai is updated. Then bm = ai ^ (E | ai) reduces to E & ~ai, while ap, aq and W all get ai
        // & ~E.
        this.a.ai = this.a.bm ^ this.a.ai;
        this.a.bm = this.a.E | this.a.ai;
        this.a.bm = this.a.ai ^ this.a.bm;
        this.a.ap = this.a.ai & ~this.a.E;
        this.a.aU = this.a.ai & ~this.a.bs;
        this.a.aq = this.a.ai & ~this.a.E;
        this.a.b = this.a.E | this.a.ai;
        this.a.W = this.a.ai & ~this.a.E;
        this.a.aN = this.a.N & this.a.aN;
        this.a.aN = this.a.ci ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.V & this.a.bo;
        this.a.aN = this.a.ad | this.a.aN;
        this.a.aN = this.a.ba ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.bo & ~this.a.aL;
        this.a.bo = this.a.am ^ this.a.bo;
        this.a.k = this.a.bo ^ this.a.k;
        this.a.az = this.a.az & ~this.a.ag;
        this.a.az = this.a.as ^ this.a.az;
        this.a.ab = this.a.az ^ this.a.ab;
        // ab is now combined with D, T and L. bg, bP and aA still hold T & D, D & ~T and T ^ D
        // from above, and aR and aQ still hold T & ~D and D & ~T.
        this.a.az = this.a.D ^ this.a.ab;
        this.a.az = this.a.az & ~this.a.L;
        this.a.as = this.a.ab & this.a.bg;
        this.a.as = this.a.as & ~this.a.L;
        this.a.bo = this.a.ab & this.a.bP;
        this.a.bo = this.a.aA ^ this.a.bo;
        this.a.bo = this.a.bo & ~this.a.L;
        this.a.am = this.a.ab & this.a.aA;
        this.a.am = this.a.aA ^ this.a.am;
        this.a.aN = this.a.ab & ~this.a.D;
        this.a.aN = this.a.aN & this.a.L;
        this.a.ba = this.a.ab & ~this.a.T;
        this.a.bj = this.a.ba ^ this.a.bj;
        this.a.bj = this.a.aj & this.a.bj;
        this.a.ba = this.a.ab & ~this.a.T;
        this.a.ba = this.a.aQ ^ this.a.ba;
        this.a.bo = this.a.ba ^ this.a.bo;
        this.a.bj = this.a.bo ^ this.a.bj;
        this.a.bj = this.a.bj | this.a.h;
        this.a.bo = this.a.aR ^ this.a.ab;
        this.a.bo = this.a.bo ^ this.a.L;
        this.a.ba = this.a.ab & ~this.a.D;
        this.a.ba = this.a.D ^ this.a.ba;
        this.a.ci = this.a.ba & ~this.a.L;
        this.a.ci = this.a.aA ^ this.a.ci;
        this.a.ba = this.a.L | this.a.ba;
        this.a.ba = this.a.ab ^ this.a.ba;
        this.a.ba = this.a.aj & this.a.ba;
        this.a.ba = this.a.ci ^ this.a.ba;
        this.a.bj = this.a.ba ^ this.a.bj;
        // c is updated. ba and bj take c & ~bT, and bv = c ^ (c & ~bT) reduces to c & bT.
        this.a.c = this.a.bj ^ this.a.c;
        this.a.bj = this.a.c & ~this.a.bT;
        this.a.ba = this.a.c & ~this.a.bT;
        this.a.ci = this.a.cg & this.a.c;
        this.a.ci = this.a.k | this.a.ci;
        this.a.bv = this.a.c & ~this.a.bT;
        this.a.bv = this.a.c ^ this.a.bv;
        this.a.bi = this.a.aI & ~this.a.c;
        this.a.aX = this.a.c & ~this.a.ce;
        this.a.aX = this.a.aX & ~this.a.k;
        this.a.aZ = this.a.ab & ~this.a.D;
        this.a.aZ = this.a.bg ^ this.a.aZ;
        this.a.av = this.a.aZ ^ this.a.av;
        this.a.av = this.a.aj & this.a.av;
        this.a.aZ = this.a.ab & this.a.bg;
        this.a.aZ = this.a.aA ^ this.a.aZ;
        this.a.z = this.a.ab & this.a.T;
        this.a.aN = this.a.z ^ this.a.aN;
        this.a.aN = this.a.aj & this.a.aN;
        this.a.aN = this.a.as ^ this.a.aN;
        this.a.aN = this.a.h | this.a.aN;
        this.a.z = this.a.L | this.a.z;
        this.a.z = this.a.am ^ this.a.z;
        this.a.av = this.a.z ^ this.a.av;
        this.a.aR = this.a.ab & this.a.aR;
        this.a.aR = this.a.D ^ this.a.aR;
        this.a.ar = this.a.aR ^ this.a.ar;
        this.a.ar = this.a.aj & ~this.a.ar;
        this.a.bP = this.a.bP ^ this.a.ab;
        this.a.aR = this.a.ab & ~this.a.bg;
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.aR = this.a.L & ~this.a.aR;
        this.a.aR = this.a.aZ ^ this.a.aR;
        this.a.aJ = this.a.aR ^ this.a.aJ;
        this.a.aN = this.a.aJ ^ this.a.aN;
        // e is updated. Against A: bN = e & ~A and z = e & ~bN = e & A. Later z becomes A | e and
        // then A & ~e, and bH = (A & ~e) | e is A | e again.
        this.a.e = this.a.aN ^ this.a.e;
        this.a.aN = this.a.m & this.a.e;
        this.a.aJ = this.a.e & this.a.A;
        this.a.aR = this.a.Y & this.a.aJ;
        this.a.bh = this.a.aJ ^ this.a.bh;
        this.a.bN = this.a.e & ~this.a.A;
        this.a.z = this.a.e & ~this.a.bN;
        this.a.am = this.a.Y & ~this.a.z;
        this.a.as = this.a.Y & ~this.a.bN;
        this.a.r = this.a.Y & this.a.bN;
        this.a.bM = this.a.Y & this.a.bN;
        this.a.bt = this.a.Y & this.a.bN;
        this.a.bt = this.a.A ^ this.a.bt;
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.cc = this.a.Y & this.a.bN;
        this.a.bN = this.a.Y & ~this.a.bN;
        this.a.bN = this.a.A ^ this.a.bN;
        this.a.s = this.a.Y & ~this.a.e;
        this.a.s = this.a.e ^ this.a.s;
        this.a.bK = this.a.A ^ this.a.e;
        this.a.as = this.a.bK ^ this.a.as;
        this.a.bq = this.a.Y & ~this.a.bK;
        this.a.bq = this.a.aJ ^ this.a.bq;
        this.a.aJ = this.a.Y & this.a.bK;
        this.a.aJ = this.a.z ^ this.a.aJ;
        this.a.z = this.a.A | this.a.e;
        this.a.cc = this.a.z ^ this.a.cc;
        this.a.am = this.a.z ^ this.a.am;
        this.a.bL = this.a.Y & ~this.a.e;
        this.a.bL = this.a.bK ^ this.a.bL;
        this.a.aB = this.a.Y & ~this.a.e;
        this.a.aB = this.a.z ^ this.a.aB;
        this.a.z = this.a.A & ~this.a.e;
        this.a.bR = this.a.Y & this.a.z;
        this.a.bM = this.a.z ^ this.a.bM;
        this.a.bH = this.a.z | this.a.e;
        this.a.by = this.a.Y & this.a.bH;
        this.a.by = this.a.bK ^ this.a.by;
        this.a.bB = this.a.Y & this.a.bH;
        this.a.bB = this.a.A ^ this.a.bB;
        this.a.bY = this.a.ab & ~this.a.aQ;
        this.a.bY = this.a.aA ^ this.a.bY;
        this.a.bY = this.a.L | this.a.bY;
        this.a.bY = this.a.aZ ^ this.a.bY;
        this.a.ar = this.a.bY ^ this.a.ar;
        this.a.ar = this.a.ar & ~this.a.h;
        this.a.ar = this.a.av ^ this.a.ar;
        // q is updated. Against G: ar = G ^ (q & ~G) = G | q, av = q & ~G, bY = G ^ q and aZ = q &
        // G.
        this.a.q = this.a.ar ^ this.a.q;
        this.a.ar = this.a.q & ~this.a.G;
        this.a.ar = this.a.G ^ this.a.ar;
        this.a.av = this.a.q & ~this.a.G;
        this.a.bY = this.a.G ^ this.a.q;
        this.a.aZ = this.a.q & this.a.G;
        this.a.aQ = this.a.ab & ~this.a.aQ;
        this.a.aQ = this.a.bg ^ this.a.aQ;
        this.a.az = this.a.aQ ^ this.a.az;
        this.a.aQ = this.a.aj & ~this.a.az;
        this.a.aQ = this.a.bo ^ this.a.aQ;
        this.a.az = this.a.aj & this.a.az;
        this.a.bo = this.a.T ^ this.a.ab;
        this.a.bo = this.a.bo & ~this.a.L;
        this.a.bo = this.a.bP ^ this.a.bo;
        this.a.az = this.a.bo ^ this.a.az;
        this.a.az = this.a.az & ~this.a.h;
        this.a.az = this.a.aQ ^ this.a.az;
        // w is updated. With ai: az = ai | w, aQ starts as w & ~ai, bo = w & ai, aA = ai & ~w and
        // aE = w ^ ai. Each of these is then mixed with E.
        this.a.w = this.a.az ^ this.a.w;
        this.a.az = this.a.ai | this.a.w;
        this.a.W = this.a.az ^ this.a.W;
        this.a.aQ = this.a.az & ~this.a.ai;
        this.a.aQ = this.a.E | this.a.aQ;
        this.a.bo = this.a.w & this.a.ai;
        this.a.bP = this.a.E | this.a.bo;
        this.a.bP = this.a.az ^ this.a.bP;
        this.a.bg = this.a.E | this.a.bo;
        this.a.aA = this.a.ai & ~this.a.bo;
        this.a.bC = this.a.aA ^ this.a.E;
        this.a.aq = this.a.w ^ this.a.aq;
        this.a.aE = this.a.w ^ this.a.ai;
        this.a.aD = this.a.E | this.a.aE;
        this.a.aD = this.a.bo ^ this.a.aD;
        this.a.aY = this.a.aE & ~this.a.E;
        this.a.aY = this.a.az ^ this.a.aY;
        this.a.az = this.a.w & ~this.a.ai;
        this.a.bg = this.a.az ^ this.a.bg;
        this.a.ae = this.a.az & ~this.a.E;
        this.a.ae = this.a.ai ^ this.a.ae;
        this.a.bp = this.a.az & ~this.a.E;
        this.a.az = this.a.az & ~this.a.E;
        this.a.az = this.a.aE ^ this.a.az;
        this.a.aK = this.a.bQ ^ this.a.aK;
        this.a.aK = this.a.C | this.a.aK;
        this.a.aK = this.a.aC ^ this.a.aK;
        this.a.aC = this.a.ag & ~this.a.aK;
        this.a.aC = this.a.bz ^ this.a.aC;
        // X is updated and then used only as an OR operand or an AND-NOT mask for bI, au, bU, bO,
        // aw, bZ, n and bV.
        this.a.X = this.a.aC ^ this.a.X;
        this.a.bI = this.a.X | this.a.bI;
        this.a.bI = this.a.aV ^ this.a.bI;
        this.a.bI = this.a.bE | this.a.bI;
        this.a.au = this.a.X | this.a.au;
        this.a.au = this.a.bx ^ this.a.au;
        this.a.bU = this.a.X | this.a.bU;
        this.a.bU = this.a.ao ^ this.a.bU;
        this.a.bU = this.a.bU & ~this.a.bE;
        this.a.bO = this.a.bO & ~this.a.X;
        this.a.bO = this.a.aW ^ this.a.bO;
        this.a.aw = this.a.X | this.a.aw;
        this.a.aw = this.a.bc ^ this.a.aw;
        this.a.aw = this.a.bE | this.a.aw;
        this.a.aw = this.a.bO ^ this.a.aw;
        this.a.o = this.a.aw ^ this.a.o;
        this.a.aw = this.a.o | this.a.E;
        this.a.bO = this.a.b & ~this.a.o;
        this.a.bZ = this.a.X | this.a.bZ;
        this.a.bZ = this.a.ch ^ this.a.bZ;
        this.a.bI = this.a.bZ ^ this.a.bI;
        // a is updated. bZ, ch, ao, bx and aV all take ac & ~a, while bc and aW take ac & a.
        this.a.a = this.a.bI ^ this.a.a;
        this.a.bI = this.a.G & ~this.a.a;
        this.a.bI = this.a.i & ~this.a.bI;
        this.a.bZ = this.a.ac & ~this.a.a;
        this.a.ch = this.a.ac & ~this.a.a;
        this.a.bc = this.a.ac & this.a.a;
        this.a.aW = this.a.ac & this.a.a;
        this.a.aW = this.a.E & ~this.a.aW;
        this.a.ao = this.a.ac & ~this.a.a;
        this.a.av = this.a.a & this.a.av;
        this.a.bY = this.a.bY & ~this.a.a;
        this.a.bx = this.a.ac & ~this.a.a;
        this.a.bx = this.a.bx & this.a.E;
        this.a.aV = this.a.ac & ~this.a.a;
        this.a.n = this.a.n & ~this.a.X;
        this.a.n = this.a.bX ^ this.a.n;
        this.a.n = this.a.bE | this.a.n;
        this.a.n = this.a.au ^ this.a.n;
        this.a.K = this.a.n ^ this.a.K;
        this.a.bV = this.a.bV & ~this.a.X;
        this.a.bV = this.a.bw ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        // bb is updated and then combined with I, ce, bk, aO, aI, A, c and k. Its results converge
        // in n, H, bV and aX ahead of the bF masks.
        this.a.bb = this.a.bU ^ this.a.bb;
        this.a.bU = this.a.bb & this.a.ce;
        this.a.bU = this.a.bU & ~this.a.c;
        this.a.bV = this.a.ce ^ this.a.bb;
        this.a.bV = this.a.c | this.a.bV;
        this.a.bw = this.a.bb & this.a.I;
        this.a.bw = this.a.H ^ this.a.bw;
        this.a.H = this.a.bw & ~this.a.c;
        this.a.n = this.a.bb & this.a.bk;
        this.a.n = this.a.c | this.a.n;
        this.a.au = this.a.bb & ~this.a.aO;
        this.a.au = this.a.aI ^ this.a.au;
        this.a.bi = this.a.au ^ this.a.bi;
        this.a.bi = this.a.bi & ~this.a.k;
        this.a.bi = this.a.bU ^ this.a.bi;
        this.a.bU = this.a.bb & ~this.a.I;
        this.a.bU = this.a.aI ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.bb & this.a.I;
        this.a.bU = this.a.I ^ this.a.bU;
        this.a.bU = this.a.c | this.a.bU;
        this.a.cg = this.a.bb & this.a.cg;
        this.a.bV = this.a.cg ^ this.a.bV;
        this.a.bV = this.a.bV | this.a.k;
        this.a.cg = this.a.bb & this.a.I;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.cg = this.a.cg & ~this.a.c;
        this.a.cg = this.a.bw ^ this.a.cg;
        this.a.cg = this.a.cg & ~this.a.k;
        this.a.cg = this.a.n ^ this.a.cg;
        this.a.n = this.a.c | this.a.bb;
        this.a.n = this.a.k & this.a.n;
        this.a.bw = this.a.bb & ~this.a.aI;
        this.a.bw = this.a.I ^ this.a.bw;
        this.a.bX = this.a.c | this.a.bw;
        this.a.aC = this.a.bb & ~this.a.I;
        this.a.aC = this.a.c | this.a.aC;
        this.a.aC = this.a.bw ^ this.a.aC;
        this.a.aO = this.a.bb & ~this.a.aO;
        this.a.aO = this.a.ce ^ this.a.aO;
        this.a.bw = this.a.bb & this.a.ce;
        this.a.bw = this.a.A ^ this.a.bw;
        this.a.bw = this.a.c | this.a.bw;
        this.a.bw = this.a.au ^ this.a.bw;
        this.a.aX = this.a.bw ^ this.a.aX;
        this.a.bw = this.a.bb & ~this.a.A;
        this.a.bw = this.a.aI ^ this.a.bw;
        this.a.bU = this.a.bw ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.k | this.a.bU;
        this.a.bU = this.a.aC ^ this.a.bU;
        this.a.H = this.a.bw ^ this.a.H;
        this.a.H = this.a.H | this.a.k;
        this.a.H = this.a.aO ^ this.a.H;
        this.a.aO = this.a.bb & ~this.a.ce;
        this.a.aO = this.a.I ^ this.a.aO;
        this.a.aO = this.a.aO & ~this.a.c;
        this.a.bV = this.a.aO ^ this.a.bV;
        this.a.bk = this.a.bb & this.a.bk;
        this.a.bk = this.a.ce ^ this.a.bk;
        this.a.bX = this.a.bk ^ this.a.bX;
        this.a.ci = this.a.bX ^ this.a.ci;
        this.a.ag = this.a.aK & ~this.a.ag;
        this.a.ag = this.a.bz ^ this.a.ag;
        // J is updated after ag is rebuilt from aK. J then masks an, ax, cb and ay, and pairs with
        // t and B.
        this.a.J = this.a.ag ^ this.a.J;
        this.a.cf = this.a.J | this.a.cf;
        this.a.cf = this.a.bD ^ this.a.cf;
        this.a.cf = this.a.cf & this.a.R;
        this.a.an = this.a.an & ~this.a.J;
        this.a.an = this.a.be ^ this.a.an;
        this.a.ax = this.a.J | this.a.ax;
        this.a.ax = this.a.aT ^ this.a.ax;
        // aT = t & ~J, so t & ~aT is t & J. be is ORed with B twice, once into ag and once kept.
        this.a.aT = this.a.t & ~this.a.J;
        this.a.be = this.a.t & ~this.a.aT;
        this.a.bD = this.a.d | this.a.be;
        this.a.ag = this.a.B | this.a.be;
        this.a.be = this.a.B | this.a.be;
        this.a.be = this.a.af & this.a.be;
        this.a.bz = this.a.aT & ~this.a.B;
        this.a.bz = this.a.aT ^ this.a.bz;
        this.a.bz = this.a.af & this.a.bz;
        this.a.cb = this.a.cb & ~this.a.J;
        this.a.cb = this.a.bW ^ this.a.cb;
        this.a.cf = this.a.cb ^ this.a.cf;
        this.a.g = this.a.cf ^ this.a.g;
        // bs ^ (g | bs) equals g & ~bs. Both cb and cf become that value ANDed with ai.
        this.a.cf = this.a.g | this.a.bs;
        this.a.cf = this.a.bs ^ this.a.cf;
        this.a.cb = this.a.cf & this.a.ai;
        this.a.cf = this.a.cf & this.a.ai;
        this.a.bW = this.a.ai & ~this.a.g;
        this.a.bW = this.a.aa & ~this.a.bW;
        this.a.aK = this.a.g | this.a.bs;
        this.a.bX = this.a.aK & ~this.a.ai;
        this.a.aK = this.a.ai | this.a.aK;
        this.a.bk = this.a.J ^ this.a.B;
        this.a.bk = this.a.af & this.a.bk;
        this.a.ce = this.a.J & ~this.a.B;
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.af & ~this.a.ce;
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.d | this.a.ce;
        this.a.ce = this.a.bz ^ this.a.ce;
        this.a.ce = this.a.ce & ~this.a.l;
        this.a.bA = this.a.J | this.a.bA;
        this.a.bA = this.a.ah ^ this.a.bA;
        this.a.bA = this.a.R & ~this.a.bA;
        this.a.bA = this.a.an ^ this.a.bA;
        // bF is updated. The statements after it clear or OR bF bits before N, T and bE are
        // XOR-updated.
        this.a.bF = this.a.bA ^ this.a.bF;
        this.a.bV = this.a.bV & ~this.a.bF;
        this.a.bV = this.a.n ^ this.a.bV;
        this.a.N = this.a.bV ^ this.a.N;
        this.a.aX = this.a.aX & ~this.a.bF;
        this.a.aX = this.a.ci ^ this.a.aX;
        this.a.T = this.a.aX ^ this.a.T;
        this.a.aX = this.a.c & ~this.a.bF;
        this.a.bi = this.a.bF | this.a.bi;
        this.a.bi = this.a.cg ^ this.a.bi;
        this.a.bE = this.a.bi ^ this.a.bE;
        this.a.H = this.a.bF | this.a.H;
        this.a.H = this.a.bU ^ this.a.H;
        // H is not folded into itself here: it is overwritten with (bF | H) ^ bU ^ R.
        this.a.H = this.a.H ^ this.a.R;
        this.a.bv = this.a.bv & ~this.a.bF;
        this.a.ay = this.a.J | this.a.ay;
        this.a.ay = this.a.bd ^ this.a.ay;
        this.a.ay = this.a.ay & this.a.R;
        // bd = J ^ t is folded into cd. bU reads cd ^ af before cd becomes af | cd.
        this.a.bd = this.a.J ^ this.a.t;
        this.a.cd = this.a.bd ^ this.a.cd;
        this.a.bU = this.a.cd ^ this.a.af;
        this.a.cd = this.a.af | this.a.cd;
        this.a.bi = this.a.J & ~this.a.t;
        this.a.cg = this.a.bi ^ this.a.B;
        this.a.cg = this.a.cg ^ this.a.af;
        this.a.aP = this.a.bi ^ this.a.aP;
        this.a.be = this.a.aP ^ this.a.be;
        this.a.be = this.a.be & ~this.a.d;
        this.a.ci = this.a.bi & ~this.a.B;
        this.a.bV = this.a.bi & ~this.a.B;
        this.a.bV = this.a.aT ^ this.a.bV;
        this.a.ag = this.a.bi ^ this.a.ag;
        this.a.n = this.a.af & ~this.a.ag;
        this.a.n = this.a.bV ^ this.a.n;
        this.a.be = this.a.n ^ this.a.be;
        this.a.ag = this.a.af & this.a.ag;
        // J & ~B is computed twice because n is overwritten between the two uses.
        this.a.n = this.a.J & ~this.a.B;
        this.a.n = this.a.aT ^ this.a.n;
        this.a.bk = this.a.n ^ this.a.bk;
        this.a.bk = this.a.bk & ~this.a.d;
        this.a.n = this.a.J & ~this.a.B;
        this.a.n = this.a.af & ~this.a.n;
        // The final write leaves bA = ((B | J) ^ aT) | af. Like the other scratch fields, this
        // value stays in the state after the call.
        this.a.bV = this.a.B | this.a.J;
        this.a.bV = this.a.aT ^ this.a.bV;
        this.a.bA = this.a.bV | this.a.af;
    }

    /* synthetic */ ab(s state, byte b) {
        // Delegates to the private constructor, binding the same state object. The byte argument
        // is not stored and has no effect on the instance.
        this(state);
    }
}
