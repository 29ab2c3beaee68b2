/*
 * Writes a PearlChain model as an element named by the caller, containing one location child per
 * entry of the model's location list, in list order. Each entry is passed to a new
 * LocationSerializer through a shared child context that writes to the same writer, so the
 * locations nest inside this element. Failures from any location propagate and end the whole
 * chain, and writer errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class PearlChainSerializer implements IModelSerializer {
	/**
	 * Set from the context on each call and kept after it returns.
	 */
	private domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		this.model = (domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain) ec.model;
		
		String currentNamespace = "http://www.vw.com/mbb/commonTypes";
		String currentNamespacePrefix = "commonTypes";
		
		ExiSerializationContext subContext = new ExiSerializationContext(ec.writer, null, "commonTypes", "http://www.vw.com/mbb/commonTypes", ec.name);
		com.agiledelta.efx.sf.Writer writer = ec.writer;
		String namespace = ec.namespace;
		String namespace2 = subContext.namespace;
		try {
		writer.writeStartElement(namespace, ec.name);
		
			// When hasLocation is false, or the list is empty, the result is an empty element.
			if (this.model.hasLocation()) {
				List elementList = this.model.getLocation();
				Iterator itr = elementList.iterator();
				// A list of three locations gives three location children in the same order. The
				// raw list is cast item by item, so a non-Location entry fails with a
				// ClassCastException.
				while (itr.hasNext()) {
					subContext.model = (domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location) itr.next();
					subContext.name = "location";
					// Each item gets a new LocationSerializer, fed the shared subContext whose
					// model and name were set just above; a SerializerException from any item
					// passes out unlogged.
					IModelSerializer serialiser = new LocationSerializer();
					serialiser.serialize(subContext);
				}
			}
			
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException ee) {
			Log.e(getClass().getName(), "EXI encoder error", ee);
			throw new SerializerException(ee.getMessage(), ee);
		}
	}
}
