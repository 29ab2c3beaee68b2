/*
 * Writes the stop-battery-charging element to the EXI writer as an empty element, optionally with
 * an xsi:type attribute. The element name and namespace come entirely from the incoming context,
 * so the caller decides where it lands. Writer and encoder failures are logged and rethrown as
 * SerializerException. The method always returns null; its only output goes to the shared writer.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.stopbatterychargingjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.StopBatteryCharging;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class StopBatteryChargingSerializer implements IModelSerializer
{
	
	/**
	 * Replaced on every call; nothing in this method reads it after the cast.
	 */
	private StopBatteryCharging model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException{
		ExiSerializationContext sc = (ExiSerializationContext) context;
		model = (StopBatteryCharging)sc.model;

		String currentNamespace = "http://www.vw.com/mbb/stopBatteryChargingJob";
		String currentNamespacePrefix = "stopBatteryChargingJob";
		
		ExiSerializationContext childCxt;
		childCxt = new ExiSerializationContext(
				sc.writer,
				null,
				"stopBatteryChargingJob",								//namespace prefix
				"http://www.vw.com/mbb/stopBatteryChargingJob",			//namespace
				sc.name
				);
		
		
		Writer writer=sc.writer;
		String prefix=sc.namespace;
		String prefix1=childCxt.namespace;
		try {
			// The context's namespace field, held in the variable named prefix, is what gets
			// passed as the element's namespace argument.
			writer.writeStartElement(prefix,sc.name);
			// The attribute is written only when the context names a schema type. Its value is the
			// job namespace in braces followed by that type name, so an xsiType of Foo gives the
			// braced namespace then Foo.
			if(sc.xsiType!=null){
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance","type");
				writer.write("{http://www.vw.com/mbb/stopBatteryChargingJob}"+sc.xsiType);
			}
			// The element has no content, so it is closed right after the optional attribute.
			writer.writeEndElement();
		} catch (IOException e) {
			// Both failure kinds are logged under this class's name and wrapped, so callers only
			// handle SerializerException, with the original kept as the cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName() , "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		
		
		return null;
	}
}
