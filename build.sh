# Builds Capacitor, app.pom and the app's resources
set -e
T=target C=$T/node_modules/@capacitor/android/capacitor
npm i -s --prefix $T @capacitor/android@6.2.1
eval $(sed -n "s/^ *\(\w*\) = .*'\(.*\)'$/\1=\2/p" $C/build.gradle)
androidxWebkitVersion=1.12.1
D=$(eval echo $(sed -n 's/^ *implementation "\(.*\)"$/\1/p' $C/build.gradle) androidx.lifecycle:lifecycle-process:2.6.1)
sed "s|<dependencies>|&$(printf '\\n<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type></dependency>' ${D//:/ })|" pom.xml >app.pom
mvn -q -f app.pom dependency:copy-dependencies -DoutputDirectory=$T
for f in $T/*.aar; do
  unzip -qo $f -d ${f%.aar}
  unzip -qo ${f%.aar}/classes.jar -d $T/classes
done
for r in $T/*/res $C/src/main/res src/main/res; do
  aapt2 compile --dir $r -o $T/res$((i++)).zip
done
awk '/class /{t=$5} /int /{if(t=="style")gsub("_",".",$4); printf "mere.ram.casual:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/mere/ram/casual/R.java >$T/ids
aapt2 link -I $T/android-all-*.jar --manifest src/main/AndroidManifest.xml $T/res*.zip -A src/main/assets -A $C/src/main/assets \
  --stable-ids $T/ids -o $T/app.apk --java $T/gen --custom-package com.getcapacitor.android \
  --extra-packages $(grep -hoP 'package="\K[^"]*' $T/*/AndroidManifest.xml | paste -sd:)
javac -d $T/classes -cp "$T/classes:$T/*" $(find $T/gen $C/src/main/java -name '*.java')
