package com.lanlanex.sumbingstudio.tesbibirsumbing.id;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int Alphabet_Logo=0x7f060000;
        public static final int Alphabet_Name=0x7f060001;
        public static final int Alphabet_NormVoice=0x7f060002;
        public static final int Alphabet_V1=0x7f060003;
        public static final int Alphabet_V2=0x7f060004;
        public static final int Alphabet_V3=0x7f060005;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bahwa=0x7f020000;
        public static final int bakar=0x7f020001;
        public static final int belakang=0x7f020002;
        public static final int benci=0x7f020003;
        public static final int bg=0x7f020004;
        public static final int cinta=0x7f020005;
        public static final int ctes=0x7f020006;
        public static final int dada=0x7f020007;
        public static final int dalam=0x7f020008;
        public static final int donate=0x7f020009;
        public static final int exit=0x7f02000a;
        public static final int faham=0x7f02000b;
        public static final int gagah=0x7f02000c;
        public static final int gembira=0x7f02000d;
        public static final int hanya=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int jadi=0x7f020010;
        public static final int jongkok=0x7f020011;
        public static final int kesal=0x7f020012;
        public static final int kursi=0x7f020013;
        public static final int lama=0x7f020014;
        public static final int lampu=0x7f020015;
        public static final int logo=0x7f020016;
        public static final int malam=0x7f020017;
        public static final int malas=0x7f020018;
        public static final int mana=0x7f020019;
        public static final int nama=0x7f02001a;
        public static final int lanlanex=0x7f02001b;
        public static final int pandang=0x7f02001c;
        public static final int pedas=0x7f02001d;
        public static final int perih=0x7f02001e;
        public static final int pesan=0x7f02001f;
        public static final int rasa=0x7f020020;
        public static final int rusuk=0x7f020021;
        public static final int sabar=0x7f020022;
        public static final int sandal=0x7f020023;
        public static final int saya=0x7f020024;
        public static final int sopan=0x7f020025;
        public static final int start=0x7f020026;
        public static final int statistik=0x7f020027;
        public static final int tanpa=0x7f020028;
        public static final int tatap=0x7f020029;
        public static final int telat=0x7f02002a;
        public static final int tengah=0x7f02002b;
        public static final int visual=0x7f02002c;
        public static final int wahyu=0x7f02002d;
        public static final int wawasan=0x7f02002e;
        public static final int wujud=0x7f02002f;
        public static final int wukuf=0x7f020030;
        public static final int yoga=0x7f020031;
    }
    public static final class id {
        public static final int Cmulai=0x7f070003;
        public static final int Donation=0x7f070006;
        public static final int DonationText=0x7f070000;
        public static final int Keluar=0x7f070008;
        public static final int Statistik=0x7f070007;
        public static final int appentry=0x7f070004;
        public static final int huruf=0x7f070009;
        public static final int keterangan=0x7f07000c;
        public static final int labelMenu=0x7f07000b;
        public static final int lanjutkan=0x7f070002;
        public static final int lewati=0x7f07000f;
        public static final int masukkansuara=0x7f07000d;
        public static final int masukkansuara1=0x7f07000e;
        public static final int mulai=0x7f070005;
        public static final int tekshasil=0x7f070001;
        public static final int textView=0x7f07000a;
    }
    public static final class layout {
        public static final int donate=0x7f030000;
        public static final int hasiltes=0x7f030001;
        public static final int menuutama=0x7f030002;
        public static final int splash=0x7f030003;
        public static final int tes=0x7f030004;
    }
    public static final class string {
        public static final int Cmulai=0x7f040000;
        public static final int Donation=0x7f040001;
        public static final int DonationText=0x7f040002;
        public static final int app_name=0x7f040003;
        public static final int eError=0x7f040004;
        public static final int keluar=0x7f040005;
        public static final int kliknucapkan=0x7f040006;
        public static final int lanjutkan=0x7f040007;
        public static final int lewati=0x7f040008;
        public static final int masukkansuara1=0x7f040009;
        public static final int masukkansuara2=0x7f04000a;
        public static final int masukkansuarajudul=0x7f04000b;
        public static final int menu=0x7f04000c;
        public static final int mulai=0x7f04000d;
        public static final int pInstallBahasa=0x7f04000e;
        public static final int pKeluar=0x7f04000f;
        public static final int pNo=0x7f040010;
        public static final int pYes=0x7f040011;
        public static final int statistik=0x7f040012;
        public static final int tInstallBahasa=0x7f040013;
        public static final int tKeluar=0x7f040014;
        public static final int toastFutureFeature=0x7f040015;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
