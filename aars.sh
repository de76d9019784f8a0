#!/bin/bash
# Unpacks the AARs of aars.txt, packs their res with ours, compiles their R.
set -e
T=target
mkdir -p $T/aar $T/gen
while read g v as; do for a in $as; do
f=~/.m2/repository/${g//.//}/$a/$v/$a-$v.aar
[ -f $f ] || mvn -q dependency:get -Dartifact=$g:$a:$v:aar -Dtransitive=false
d=$T/aar/$g.$a
unzip -qo $f -d $d; unzip -qo $d/classes.jar -d $T/classes
[ -d $d/res ] && S="$S -S $d/res"
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done; done < aars.txt
grep -rlE 'lStar|<id ' $T/aar | xargs -r sed -i -e /lStar/d -e 's/<id /<item type="id" /'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res$S -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_ -J $T/gen --extra-packages ${P#:}
javac -d $T/classes $(find $T/gen -name R.java ! -path "*liga_ja*")
