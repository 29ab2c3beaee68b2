package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.MbbInternalPOIisAvailableJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for dataElementList:MbbInternalPOIisAvailableJob
 *
 * Namespace prefix for serialized XML elements: dataElementList
 */
public class MbbInternalPOIisAvailableJobSerializer implements IModelSerializer {
    private MbbInternalPOIisAvailableJob model = null;

    /**
     * @param context ExiSerializationContext with MbbInternalPOIisAvailableJob as model and EFX Writer as writer
     *
     * @throws SerializerException I/O error or missing required element
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        final String currentNamespace       = "http://www.vw.com/mbb/dataElementList";
        final String currentNamespacePrefix = "dataElementList";

        // set context
        final ExiSerializationContext parentContext = (ExiSerializationContext)context;
        this.model = (MbbInternalPOIisAvailableJob)parentContext.model;
        // The inner job is written under the parent's element name, because no name is set on this
        // context.
        final ExiSerializationContext currentContext = new ExiSerializationContext(parentContext.writer, null, currentNamespacePrefix, currentNamespace, parentContext.name);


        { // POIisAvailableJob
              // Check if model has POIisAvailableJob element
              if (this.model.hasPOIisAvailableJob())
              {
                // initialize new Serializer for POIisAvailableJob
                IModelSerializer POIisAvailableJobSerializer = new POIisAvailableJobSerializer();

                // set context for re-use
                currentContext.model = this.model.getPOIisAvailableJob();

                // call serialize function of serializer of member object
                POIisAvailableJobSerializer.serialize(currentContext);
              } else
                {
                  // The job is required, so an absent one throws instead of writing nothing.
                  throw new SerializerException("Missing required Element POIisAvailableJob");
                }
        }

        // This class writes no element of its own; any output comes only from the child
        // serializer.
        return null;
    }
}
