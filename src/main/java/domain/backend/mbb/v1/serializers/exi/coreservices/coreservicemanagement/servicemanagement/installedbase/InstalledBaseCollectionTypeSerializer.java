/*
 * Writes an InstalledBaseCollectionType as an element holding zero or more installedBase children.
 * serialize opens the element under the caller's namespace and name. For each entry in the model's
 * list, it points one shared child context at that InstalledBaseType and hands it to a new
 * InstalledBaseTypeSerializer. That serializer writes to the same writer while the parent element
 * is still open, and the parent is closed after the loop.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class InstalledBaseCollectionTypeSerializer implements IModelSerializer
{

	/**
	 * Assigned at the start of each serialize call and read by the rest of it.
	 */
	private InstalledBaseCollectionType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (InstalledBaseCollectionType)context.model;

		String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		String currentNamespacePrefix = "sm";
		ExiSerializationContext nextContext = new ExiSerializationContext(	context.writer, 
																				null, 
																				"sm", 
																				"http://www.vw.com/mbb/serviceManagement", 
																				context.name); 

            Writer writer = context.writer;
            String namespace = context.namespace;
            String nextNamespace = nextContext.namespace;
            try {
                writer.writeStartElement(namespace, context.name);

			IModelSerializer serializer = null;
			Iterator itr = null;
		// When hasInstalledBase is false, the collection element is still written, empty.
		if (model.hasInstalledBase())
		{
		List elementList = model.getInstalledBase();

			itr = elementList.iterator();
		while(itr.hasNext())
		{
		// Each item is cast to InstalledBaseType. With three entries, three installedBase elements
		// are written in list order, each after the child context's model and name are reset.
		nextContext.model = (InstalledBaseType)itr.next();
		nextContext.name = "installedBase";


	serializer = new InstalledBaseTypeSerializer();
	serializer.serialize(nextContext);
		}
		}
writer.writeEndElement();
} catch (IOException e) {
Log.e(this.getClass().getName(), "I/O error while writting an element", e);
throw new SerializerException(e.getMessage(), e);
} catch (EFXException e) {
Log.e(this.getClass().getName(), "EXI encoder error", e);
throw new SerializerException(e.getMessage(), e);
}
return null;
}
}
