#!/bin/sh
set -e
cd target
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  [ -f $d/res/values/values.xml ] || continue
  sed -i /lStar/d $d/res/values/values.xml
  aapt2 compile --dir $d/res -o $d.zip
  R="$R -R $d.zip"
done
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets --auto-add-overlay --java r --extra-packages ${P#:} $R -R res.zip -o app.ap_
javac -d classes $(find r -name R.java)
