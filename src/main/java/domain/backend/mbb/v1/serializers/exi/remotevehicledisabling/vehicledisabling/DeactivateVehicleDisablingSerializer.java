/*
 * Writes a DeactivateVehicleDisabling model as one empty EXI element, using the namespace and name
 * that the caller's context supplies. When the context sets xsiType, an xsi:type attribute is
 * added, with its value qualified by the vehicleDisabling namespace. Nothing from the model itself
 * is written. Writer I/O and encoder errors are logged and then rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicledisabling.vehicledisabling;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisabling;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DeactivateVehicleDisablingSerializer implements IModelSerializer {

	private DeactivateVehicleDisabling model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (DeactivateVehicleDisabling) context.model;

		String currentNamespace = "http://www.vw.com/mbb/vehicleDisabling";
		String currentNamespacePrefix = "vehicleDisabling";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vehicleDisabling", "http://www.vw.com/mbb/vehicleDisabling", context.name);		

		Writer writer = context.writer;
		String namespace = context.namespace;
		String name = context.name;
		String namespace_n1 = nextContext.namespace;
		String name_n1 = nextContext.name;
		try {
			// The element name comes from the parent, which lets the same serializer be used under
			// different names.
			writer.writeStartElement(namespace, name);
			if (context.xsiType != null) {
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write("{http://www.vw.com/mbb/vehicleDisabling}" + context.xsiType);
			}
			// Closing right after the start tag leaves the element empty apart from the optional
			// attribute.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}


}
