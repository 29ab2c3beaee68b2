/*
 * Writes a ZoneStatesListType as an EXI wrapper element that holds one zoneState child for each
 * list entry. It opens the wrapper under the caller's name and namespace and then walks the list
 * in iterator order. Each entry goes to a new ZoneStateTypeSerializer through one shared child
 * context. When there are no entries, only the empty wrapper is written. Writer failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneStateType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneStatesListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ZoneStatesListTypeSerializer implements IModelSerializer {
	@SuppressWarnings("unused")
	private ZoneStatesListType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ZoneStatesListType) context.model;

		String currentNamespace = "http://www.vw.com/mbb/climatisationElementTypes";
		@SuppressWarnings("unused")
		String currentNamespacePrefix = "climatisationElementTypes";
		// The same context serves every entry. The loop overwrites its model and name before each
		// call, so no entry sees the previous one's data.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "climatisationElementTypes", "http://www.vw.com/mbb/climatisationElementTypes", context.name);
		Writer writer =  context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// field list element of complex type zoneState, localname: zoneState
        	if (model.hasZoneState())
        	{
        		// serialize each list entry
        		List elementList = model.getZoneState();
        		// The list is raw, and each element is cast to ZoneStateType below; an entry of
        		// any other type would throw a ClassCastException there.
        		Iterator itr = elementList.iterator();
				while(itr.hasNext())
				{
					nextContext.model = (ZoneStateType) itr.next();
					// The child name is fixed here. For example, three states produce three
					// zoneState elements nested in the wrapper, in list order.
					nextContext.name = "zoneState";
        			IModelSerializer serializer = new ZoneStateTypeSerializer();
					// Each child opens and closes its own element through the shared writer, so
					// the children stay nested inside the open wrapper.
					serializer.serialize(nextContext);
				}
			}
			// The wrapper is closed whether or not any entries were written.
			writer.writeEndElement();
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
