# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes,
# and links the app's and the libraries' resources with aapt: R classes and target/res.apk.
set -e
cd target/aar
mkdir -p ../classes ../r
for a in *.aar; do
  d=${a%.aar}; mkdir -p $d; (cd $d && jar xf ../$a)
  (cd ../classes && jar xf ../aar/$d/classes.jar)
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml -S ../../src/main/res $res \
  --extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk -J ../r -F ../res.apk
javac -d ../classes $(find ../r -name R.java)
